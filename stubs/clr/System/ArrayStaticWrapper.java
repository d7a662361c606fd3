// Stand-in for the converter's runtime: ArrayStaticWrapper, the static members of System.Array.
package clr.System;

import java.util.Arrays;

import system.Reflection.MethodInfo;

public class ArrayStaticWrapper
{
    // Array.IndexOf<T>(array, value): the index of value, or -1
    public static int IndexOf_1(Object[] array, Object value, MethodInfo method)
    {
        return Arrays.asList(array).indexOf(value);
    }
}
