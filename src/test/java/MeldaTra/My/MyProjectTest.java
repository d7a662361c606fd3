/*
 * Checks the My project members: get_Computer gives the same MyComputer on repeated calls on one
 * thread and a different one on another thread, while Application, User and WebServices give
 * instances of their expected types. It also checks that MySettings and the resource manager each
 * have one shared instance, and that a culture set on Resources is read back.
 */
package MeldaTra.My;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.Test;

import MeldaTra.My.Resources.Resources;
import Microsoft.VisualBasic.ApplicationServices.User;
import system.Globalization.CultureInfo;

class MyProjectTest
{
    @Test
    void MyProjectGivesOneInstanceOfEachPerThread() throws InterruptedException
    {
        MyComputer computer = MyProject.get_Computer();
        assertSame(computer, MyProject.get_Computer());
        AtomicReference<MyComputer> otherThreads = new AtomicReference<>();
        // The other thread's result comes back through an AtomicReference, and join makes it
        // visible before the asserts.
        Thread thread = new Thread(() -> otherThreads.set(MyProject.get_Computer()));
        thread.start();
        thread.join();
        assertNotNull(otherThreads.get());
        assertNotSame(computer, otherThreads.get());
        assertInstanceOf(MyApplication.class, MyProject.get_Application());
        assertSame(MyProject.get_Application(), MyProject.get_Application());
        assertInstanceOf(User.class, MyProject.get_User());
        assertInstanceOf(MyProject.MyWebServices.class, MyProject.get_WebServices());
    }

    @Test
    void MySettingsHasOneDefaultInstance()
    {
        assertNotNull(MySettings.get_Default());
        assertSame(MySettings.get_Default(), MySettings.get_Default());
        assertSame(MySettings.get_Default(), MySettingsProperty.get_Settings());
    }

    @Test
    void ResourcesKeepTheirManagerAndCulture()
    {
        assertNotNull(Resources.get_ResourceManager());
        assertSame(Resources.get_ResourceManager(), Resources.get_ResourceManager());
        // A fresh CultureInfo is used, so assertSame proves that the very same object is kept.
        CultureInfo culture = new CultureInfo();
        Resources.set_Culture(culture);
        assertSame(culture, Resources.get_Culture());
    }
}
