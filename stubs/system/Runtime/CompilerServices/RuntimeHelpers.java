// Stand-in for System.Runtime.CompilerServices.RuntimeHelpers.
package system.Runtime.CompilerServices;

public class RuntimeHelpers
{
    // a boxed value type would be copied; every value here is a reference
    public static Object GetObjectValue(Object value)
    {
        return value;
    }
}
