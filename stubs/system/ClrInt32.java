// Stand-in for the converter's runtime: ClrInt32, the members of System.Int32.
package system;

public class ClrInt32
{
    public static boolean Static$$$Equals(int a, int b)
    {
        return a == b;
    }
}
