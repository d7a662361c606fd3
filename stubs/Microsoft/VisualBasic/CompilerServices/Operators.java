// Stand-in for Microsoft.VisualBasic.CompilerServices.Operators: VB's operators on strings and objects.
package Microsoft.VisualBasic.CompilerServices;

public class Operators
{
    // ordinal comparison, with Nothing equal to ""; 0 when equal
    public static int CompareString(String left, String right, boolean textCompare)
    {
        // Ignores textCompare, which in VB compares case-insensitively.
        return Integer.signum((left == null ? "" : left).compareTo(right == null ? "" : right));
    }

    // the plug-in adds strings only: + joins them as &
    public static Object AddObject(Object left, Object right)
    {
        return ConcatenateObject(left, right);
    }

    public static Object ConcatenateObject(Object left, Object right)
    {
        return (left == null ? "" : left.toString()) + (right == null ? "" : right.toString());
    }
}
