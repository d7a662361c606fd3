// Stand-in for the converter's runtime: GenericParameterType, a generic parameter of a converted method.
package system;

public class GenericParameterType
{
    private final String name;
    private final int position;

    public GenericParameterType(String name, int position)
    {
        this.name = name;
        this.position = position;
    }
}
