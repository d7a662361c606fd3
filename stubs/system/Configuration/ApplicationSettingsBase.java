// Stand-in for System.Configuration.ApplicationSettingsBase, the base of My.Settings.
package system.Configuration;

import clr.compiler.ITypeable;

public class ApplicationSettingsBase extends SettingsBase
{
    public ApplicationSettingsBase()
    {
    }

    public ApplicationSettingsBase(ITypeable typeable)
    {
        super(typeable);
    }
}
