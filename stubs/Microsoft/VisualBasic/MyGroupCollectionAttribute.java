// Stand-in for Microsoft.VisualBasic.MyGroupCollectionAttribute.
package Microsoft.VisualBasic;

import system.Attribute;

public class MyGroupCollectionAttribute extends Attribute
{
    public MyGroupCollectionAttribute(String typeToCollect, String createInstanceMethodName, String disposeInstanceMethodName, String defaultInstanceAlias)
    {
        super(typeToCollect, createInstanceMethodName, disposeInstanceMethodName, defaultInstanceAlias);
    }
}
