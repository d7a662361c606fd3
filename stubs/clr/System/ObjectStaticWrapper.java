// Stand-in for the converter's runtime: ObjectStaticWrapper, the members of System.Object on any value.
package clr.System;

public class ObjectStaticWrapper
{
    public static String toString(Object value)
    {
        return value.toString();
    }

    public static boolean ReferenceEquals(Object a, Object b)
    {
        return a == b;
    }
}
