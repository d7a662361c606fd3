// Stand-in for the converter's runtime: GenericTypeDefinition, the Type of a converted generic class.
package system;

import java.util.ArrayList;
import java.util.List;

import clr.compiler.TypeInfo;

public abstract class GenericTypeDefinition extends TypeInfo
{
    private final List<String> parameterNames = new ArrayList<>();

    public GenericTypeDefinition()
    {
        createGenericParamsData();
    }

    public void createGenericParamsData()
    {
    }

    protected void addGenericParamData(String name, int position, java.lang.Object constraints, String attribsMethod)
    {
        this.parameterNames.add(position, name);
    }

    public String[] GetGenericParameterNames()
    {
        return this.parameterNames.toArray(new String[0]);
    }

    // a new, unbound instance type of this definition
    public abstract GenericInstanceType GenerateNewInstanceType();
}
