// Stand-in for the converter's runtime: Boxer, which boxes values for ByRef arguments and object slots.
package clr.compiler;

import system.ObjectRefWrapper;

public class Boxer
{
    // wraps the value in a new reference, as a ByRef argument carries it
    public static ObjectRefWrapper Box(Object value)
    {
        return new ObjectRefWrapper(value);
    }

    public static Object Box(boolean value)
    {
        return Boolean.valueOf(value);
    }
}
