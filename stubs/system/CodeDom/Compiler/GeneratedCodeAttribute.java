// Stand-in for System.CodeDom.Compiler.GeneratedCodeAttribute.
package system.CodeDom.Compiler;

import system.Attribute;

public class GeneratedCodeAttribute extends Attribute
{
    public GeneratedCodeAttribute(String tool, String version)
    {
        super(tool, version);
    }
}
