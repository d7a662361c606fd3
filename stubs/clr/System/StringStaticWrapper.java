// Stand-in for the converter's runtime: StringStaticWrapper, the static members of System.String.
package clr.System;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringStaticWrapper
{
    public static final String Empty = "";

    private static final Pattern formatItem = Pattern.compile("\\{(\\d+)\\}");

    // puts the n-th argument where {n} stands; nothing else in the format is special
    public static String Format(String format, Object... args)
    {
        Matcher matcher = formatItem.matcher(format);
        StringBuilder result = new StringBuilder();
        while (matcher.find())
        {
            // An index past the arguments throws ArrayIndexOutOfBoundsException here, not .NET's
            // FormatException.
            Object arg = args[Integer.parseInt(matcher.group(1))];
            matcher.appendReplacement(result, Matcher.quoteReplacement(arg == null ? "" : arg.toString()));
        }
        return matcher.appendTail(result).toString();
    }

    public static String Concat(String... values)
    {
        StringBuilder result = new StringBuilder();
        for (String value : values)
            result.append(value == null ? "" : value);
        return result.toString();
    }

    public static boolean IsNullOrEmpty(String value)
    {
        return value == null || value.isEmpty();
    }

    // comparisonType 1 (CurrentCultureIgnoreCase) and the other odd codes ignore case
    public static boolean StartsWith(String s, String prefix, int comparisonType)
    {
        return s.regionMatches(comparisonType % 2 == 1, 0, prefix, 0, prefix.length());
    }

    public static boolean Equals(String a, String b, int comparisonType)
    {
        return comparisonType % 2 == 1 ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    public static boolean Contains(String s, String value)
    {
        return s.contains(value);
    }

    public static int IndexOf(String s, String value)
    {
        // Ordinal here, while .NET's IndexOf(string) and LastIndexOf(string) compare by current
        // culture.
        return s.indexOf(value);
    }

    public static int LastIndexOf(String s, String value)
    {
        return s.lastIndexOf(value);
    }

    public static String Substring(String s, int startIndex, int length)
    {
        return s.substring(startIndex, startIndex + length);
    }

    public static String Replace(String s, String oldValue, String newValue)
    {
        // A null newValue throws here, whereas .NET removes oldValue.
        return s.replace(oldValue, newValue);
    }

    public static String ToLower(String s)
    {
        return s.toLowerCase();
    }

    // splits at each of the separators, keeping empty parts
    public static String[] Split(String s, char[] separator)
    {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < s.length(); i++)
        {
            // An empty separator array splits nowhere here, whereas .NET splits on white space.
            if (new String(separator).indexOf(s.charAt(i)) >= 0)
            {
                parts.add(s.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(s.substring(start));
        return parts.toArray(new String[0]);
    }
}
