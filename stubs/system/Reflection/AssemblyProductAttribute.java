// Stand-in for System.Reflection.AssemblyProductAttribute.
package system.Reflection;

import system.Attribute;

public class AssemblyProductAttribute extends Attribute
{
    public AssemblyProductAttribute(String product)
    {
        super(product);
    }
}
