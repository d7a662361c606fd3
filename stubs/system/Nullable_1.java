// Stand-in for System.Nullable`1: a value that may be missing.
package system;

public class Nullable_1
{
    private java.lang.Object value;

    // the held value, or null when there is none
    public static java.lang.Object Box(Nullable_1 nullable, Type type)
    {
        return nullable == null ? null : nullable.value;
    }
}
