/*
 * Checks GetCustomAttribs on MeldaTraAttrib and typeCustomAttribs on MyProject.__Attrib. Each
 * returns an array that can hold null slots, and Count counts only the non-null entries. With the
 * flag false, asking for System.Attribute gives every attribute, while a specific type gives only
 * its matches; with the flag true the array holds a single Boolean.TRUE in slot 0.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;
import java.util.Objects;

import org.junit.jupiter.api.Test;

import MeldaTra.My.MyProject;
import system.Reflection.AssemblyTitleAttribute;
import system.Type;

class MeldaTraAttribTest
{
    static long Count(Object[] attributes)
    {
        return Arrays.stream(attributes).filter(Objects::nonNull).count();
    }

    @Test
    void AssemblyAndTypeAttributesAnswerByType() throws ClassNotFoundException
    {
        Type attribute = Type.GetType("System.Attribute", true);
        MeldaTraAttrib assembly = new MeldaTraAttrib();
        assertEquals(12, Count(assembly.GetCustomAttribs(attribute, false)));
        Object[] titles = assembly.GetCustomAttribs(Type.GetType("System.Reflection.AssemblyTitleAttribute", true), false);
        // Slots keep fixed positions: the assembly title is at index 7 even when only titles are
        // asked for.
        assertInstanceOf(AssemblyTitleAttribute.class, titles[7]);
        assertEquals(1, Count(titles));
        Object[] checkOnly = assembly.GetCustomAttribs(attribute, true);
        assertEquals(Boolean.TRUE, checkOnly[0]);
        assertEquals(1, Count(checkOnly));

        MyProject.__Attrib project = MyProject.__Attrib._INSTANCE;
        assertEquals(3, Count(project.typeCustomAttribs(attribute, false)));
        assertEquals(1, Count(project.typeCustomAttribs(Type.GetType("Microsoft.VisualBasic.HideModuleNameAttribute", true), false)));
        assertNull(project.typeCustomAttribs(Type.GetType("System.Reflection.AssemblyTitleAttribute", true), false)[1]);
        Object[] projectCheckOnly = project.typeCustomAttribs(attribute, true);
        assertEquals(Boolean.TRUE, projectCheckOnly[0]);
        assertEquals(1, Count(projectCheckOnly));
        // _GetType returns the class's shared __Attrib instance, for MeldaTra and for its nested
        // XmlDocumentWrapper alike.
        assertSame(MeldaTra.MeldaTra.__Attrib._INSTANCE, new MeldaTra.MeldaTra()._GetType());
        assertSame(MeldaTra.MeldaTra.XmlDocumentWrapper.__Attrib._INSTANCE, new MeldaTra.MeldaTra.XmlDocumentWrapper()._GetType());
    }
}
