// Stand-in for System.Reflection.AssemblyCopyrightAttribute.
package system.Reflection;

import system.Attribute;

public class AssemblyCopyrightAttribute extends Attribute
{
    public AssemblyCopyrightAttribute(String copyright)
    {
        super(copyright);
    }
}
