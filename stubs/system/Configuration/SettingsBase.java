// Stand-in for System.Configuration.SettingsBase.
package system.Configuration;

import clr.compiler.ITypeable;

public class SettingsBase extends system.Object
{
    private boolean isSynchronized;

    public SettingsBase()
    {
    }

    public SettingsBase(ITypeable typeable)
    {
        super(typeable);
    }

    // gives back the same settings object, made synchronized
    public static SettingsBase Synchronized(SettingsBase settingsBase)
    {
        settingsBase.isSynchronized = true;
        return settingsBase;
    }
}
