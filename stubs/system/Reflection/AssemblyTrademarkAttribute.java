// Stand-in for System.Reflection.AssemblyTrademarkAttribute.
package system.Reflection;

import system.Attribute;

public class AssemblyTrademarkAttribute extends Attribute
{
    public AssemblyTrademarkAttribute(String trademark)
    {
        super(trademark);
    }
}
