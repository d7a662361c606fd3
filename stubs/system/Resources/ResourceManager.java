// Stand-in for System.Resources.ResourceManager: the resources of one base name in one assembly.
package system.Resources;

import system.Reflection.Assembly;

public class ResourceManager
{
    private final String baseName;
    private final Assembly assembly;

    public ResourceManager(String baseName, Assembly assembly)
    {
        this.baseName = baseName;
        this.assembly = assembly;
    }
}
