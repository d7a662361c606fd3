// Stand-in for the converter's runtime: OverflowArithmetics, VB's checked integer arithmetic.
package clr.compiler;

public class OverflowArithmetics
{
    // throws ArithmeticException on int overflow, as VB does
    public static int add(int a, int b)
    {
        return Math.addExact(a, b);
    }
}
