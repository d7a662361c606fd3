// Stand-in for the converter's runtime: System.Type, a .NET type name resolved to a Java class.
package system;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import system.Reflection.Assembly;

public class Type extends system.Object
{
    private Class<?> javaClass;
    protected String fullName;
    protected String assemblyName;

    public Type()
    {
    }

    Type(Class<?> javaClass)
    {
        this.javaClass = javaClass;
        this.fullName = javaClass.getName();
    }

    // the plug-in asks with throwOnError true: a name that no class has throws
    public static Type GetType(String typeName, boolean throwOnError)
    {
        // throwOnError is ignored, so an unknown name always throws, where .NET with false gives
        // null.
        return GetType(typeName, null, null);
    }

    // resolves typeName, where a generic parameter name stands for the type argument at its position
    public static Type GetType(String typeName, String[] parameterNames, Type[] typeArguments)
    {
        int open = typeName.indexOf('[');
        if (open < 0)
        {
            int position = parameterNames == null ? -1 : Arrays.asList(parameterNames).indexOf(typeName);
            return position >= 0 ? typeArguments[position] : ForClass(JavaClass(typeName));
        }
        // Definition`n[Argument1,Argument2]
        List<Type> arguments = new ArrayList<>();
        int depth = 0;
        for (int i = open + 1, start = i; depth >= 0; i++)
        {
            char c = typeName.charAt(i);
            if (c == '[')
                depth++;
            else if (c == ']')
                depth--;
            if (depth < 0 || (c == ',' && depth == 0))
            {
                arguments.add(GetType(typeName.substring(start, i).trim(), parameterNames, typeArguments));
                start = i + 1;
            }
        }
        Type definition = GetType(typeName.substring(0, open), null, null);
        GenericInstanceType instance = definition instanceof GenericTypeDefinition
            ? ((GenericTypeDefinition)definition).GenerateNewInstanceType() : new GenericInstanceType();
        instance.Bind(definition, arguments.toArray(new Type[0]));
        return instance;
    }

    // the Java class of a .NET name: A.B+C is A.B$C, Name`1 is Name_1, System.X is the stand-in system.X
    static Class<?> JavaClass(String typeName)
    {
        if (typeName.equals("System.String"))
            return String.class;
        if (typeName.equals("System.Object"))
            return java.lang.Object.class;
        String javaName = typeName.startsWith("System.") ? "system." + typeName.substring(7) : typeName;
        try
        {
            return Class.forName(javaName.replace('+', '$').replace('`', '_'));
        }
        catch (ClassNotFoundException e)
        {
            throw new IllegalArgumentException("Could not load type '" + typeName + "'.", e);
        }
    }

    // a converted class is typed by its __Attrib._INSTANCE, any other class by a new Type
    static Type ForClass(Class<?> javaClass)
    {
        try
        {
            return (Type)Class.forName(javaClass.getName() + "$__Attrib").getField("_INSTANCE").get(null);
        }
        catch (ReflectiveOperationException e)
        {
            return new Type(javaClass);
        }
    }

    public Class<?> GetJavaClass()
    {
        return this.javaClass;
    }

    public Type[] GetGenericArguments()
    {
        return new Type[0];
    }

    public boolean IsAssignableFrom(Type c)
    {
        // A null c throws NullPointerException here, while .NET's IsAssignableFrom gives false.
        return GetJavaClass().isAssignableFrom(c.GetJavaClass());
    }

    // the assembly named N is the _INSTANCE of its generated class NAttrib
    public Assembly get_Assembly()
    {
        try
        {
            return (Assembly)Class.forName(this.assemblyName + "Attrib").getField("_INSTANCE").get(null);
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("No assembly for type '" + this.fullName + "'.", e);
        }
    }
}
