// Stand-in for System.Reflection.AssemblyTitleAttribute.
package system.Reflection;

import system.Attribute;

public class AssemblyTitleAttribute extends Attribute
{
    public AssemblyTitleAttribute(String title)
    {
        super(title);
    }
}
