// Stand-in for System.Runtime.InteropServices.GuidAttribute.
package system.Runtime.InteropServices;

import system.Attribute;

public class GuidAttribute extends Attribute
{
    public GuidAttribute(String guid)
    {
        super(guid);
    }
}
