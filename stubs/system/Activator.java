// Stand-in for System.Activator: makes a new instance of a generic method's type argument.
package system;

import system.Reflection.MethodInfo;

public class Activator
{
    // CreateInstance<T>(), with T the method's type argument
    public static java.lang.Object CreateInstance_1(MethodInfo method)
    {
        try
        {
            return method.GetGenericArguments()[0].GetJavaClass().getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            // Throws IllegalStateException, where .NET throws MissingMethodException.
            throw new IllegalStateException(e);
        }
    }
}
