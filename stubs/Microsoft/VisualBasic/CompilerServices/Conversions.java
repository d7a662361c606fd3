// Stand-in for Microsoft.VisualBasic.CompilerServices.Conversions.
package Microsoft.VisualBasic.CompilerServices;

public class Conversions
{
    public static String ToString(Object value)
    {
        // A Boolean gives "true" here, unlike VB's "True".
        return value == null ? null : value.toString();
    }

    public static String ToString(char value)
    {
        return String.valueOf(value);
    }
}
