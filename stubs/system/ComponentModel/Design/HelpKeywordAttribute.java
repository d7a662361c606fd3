// Stand-in for System.ComponentModel.Design.HelpKeywordAttribute.
package system.ComponentModel.Design;

import system.Attribute;

public class HelpKeywordAttribute extends Attribute
{
    public HelpKeywordAttribute(String keyword)
    {
        super(keyword);
    }
}
