// Stand-in for the converter's runtime: TypeInfo, the Type of a converted class, described by its __Attrib.
package clr.compiler;

import java.util.ArrayList;
import java.util.List;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Type;

public class TypeInfo extends Type
{
    private String baseTypeName;
    private final List<String> memberNames = new ArrayList<>();

    public TypeInfo()
    {
        createTypeData();
    }

    public void createTypeData()
    {
    }

    protected void addTypeData(String fullName, String assemblyName, int attributes, String attribsMethod, String declaringTypeName, String[] nestedTypeNames)
    {
        this.fullName = fullName;
        this.assemblyName = assemblyName;
    }

    public Class<?> GetJavaClass()
    {
        // the __Attrib class of a converted class is nested in it
        return getClass().getEnclosingClass();
    }

    // the members below only describe the class for reflection, which no job of the plug-in reads
    protected void addBaseType(String baseTypeName)
    {
        this.baseTypeName = baseTypeName;
    }

    protected void addConstructorData(String name, int attributes, int callingConvention, String attribsMethod, Object genericParameters, ParameterInfo[] parameters, Object extra)
    {
        this.memberNames.add(name);
    }

    protected void addFieldData(String name, String javaName, String typeName, int attributes, String attribsMethod)
    {
        this.memberNames.add(name);
    }

    protected void addPropertyData(String name, String typeName, int attributes, String getterName, String setterName, Object parameters, String attribsMethod)
    {
        this.memberNames.add(name);
    }

    public void createReflectionCache()
    {
    }

    protected void InitReflectionCache(int typeSlots, int methodSlots)
    {
        // GenericHelper keeps the cached types and methods, per holder and slot
    }

    protected String[] GetNonPrivateMethodsNames()
    {
        return new String[0];
    }

    protected String[] GetPrivateMethodsNames()
    {
        return new String[0];
    }

    protected MethodData[] createMethodData(String methodName)
    {
        return null;
    }

    public static MethodData CreateMethodData(String name, String javaName, int attributes, int callingConvention, String attribsMethod, Object returnAttribs, String genericAttribsMethod, ParameterInfo[] parameters, GenericParameterType[] genericParameters, int genericCount, int returnIndex, int index)
    {
        return new MethodData(name, javaName, parameters);
    }

    protected ParameterInfo createParameterInfo(String name, String typeName, int position, int attributes, GenericParameterType[] genericParameters)
    {
        return new ParameterInfo(name, typeName, position);
    }
}
