// Stand-in for System.Reflection.MethodInfo: a generic method closed over its type arguments.
package system.Reflection;

import system.Type;

public class MethodInfo
{
    private final String name;
    private final String[] genericParameterNames;
    private final Type declaringType;
    private final Type[] typeArguments;

    public MethodInfo(String name, String[] genericParameterNames, Type declaringType, Type[] typeArguments)
    {
        this.name = name;
        this.genericParameterNames = genericParameterNames;
        this.declaringType = declaringType;
        this.typeArguments = typeArguments;
    }

    public String[] GetGenericParameterNames()
    {
        return this.genericParameterNames;
    }

    public Type[] GetGenericArguments()
    {
        return this.typeArguments;
    }
}
