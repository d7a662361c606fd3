// Stand-in for System.Reflection.AssemblyCompanyAttribute.
package system.Reflection;

import system.Attribute;

public class AssemblyCompanyAttribute extends Attribute
{
    public AssemblyCompanyAttribute(String company)
    {
        super(company);
    }
}
