// Stand-in for System.Globalization.CultureInfo: the plug-in only keeps one.
package system.Globalization;

public class CultureInfo
{
}
