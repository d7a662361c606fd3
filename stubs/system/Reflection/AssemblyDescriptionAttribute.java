// Stand-in for System.Reflection.AssemblyDescriptionAttribute.
package system.Reflection;

import system.Attribute;

public class AssemblyDescriptionAttribute extends Attribute
{
    public AssemblyDescriptionAttribute(String description)
    {
        super(description);
    }
}
