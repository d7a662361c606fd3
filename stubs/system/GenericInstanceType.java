// Stand-in for the converter's runtime: GenericInstanceType, a generic definition closed over its type arguments.
package system;

import system.Reflection.Assembly;

public class GenericInstanceType extends Type
{
    private Type definition;
    private Type[] typeArguments;

    // binds this instance type to its definition and type arguments
    public void Bind(Type definition, Type[] typeArguments)
    {
        this.definition = definition;
        this.typeArguments = typeArguments;
        this.fullName = definition.fullName;
    }

    public Class<?> GetJavaClass()
    {
        return this.definition.GetJavaClass();
    }

    public Type[] GetGenericArguments()
    {
        return this.typeArguments;
    }

    public Assembly get_Assembly()
    {
        return this.definition.get_Assembly();
    }
}
