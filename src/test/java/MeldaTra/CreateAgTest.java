/*
 * Checks CreateAg, which puts an AnalysisGrid built from a template in the place of a report's
 * Thinkspace, together with the bookmark and session handling around it. Each test sets request,
 * session, application and function values on a ServerRun, calls CreateAg, and inspects the
 * returned XML. BookmarkRun writes a bookmark file into a JUnit temporary folder and points the
 * application's rdBookmarkLocation at that folder. The last test works on
 * MeldaTra.XmlDocumentWrapper, whose store is reached through the rdServerObjects given to
 * AssignBridge on the current thread.
 */
package MeldaTra;

import static MeldaTra.ServerRun.Element;
import static MeldaTra.ServerRun.Root;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import clr.compiler.Boxer;
import rdPlugin.rdServerObjects;
import system.ObjectRefWrapper;
import system.Xml.XmlElement;

class CreateAgTest
{
    /**
     * The Thinkspace's SavedQueryBuilder attribute holds escaped XML with Origin 'attribute', so a
     * test can tell which saved query builder ended up in the grid.
     */
    static final String REPORT = "<Report><Body><Label ID='lblTitle'/><Thinkspace ID='tsSales' SavedQueryBuilder='&lt;SavedQueryBuilder Origin=\"attribute\"/&gt;'><ActiveQueryBuilder/></Thinkspace></Body></Report>";

    /**
     * JUnit makes a fresh folder for each test, so bookmark files do not carry over between tests.
     */
    @TempDir
    Path dir;

    private ServerRun BookmarkRun(String bookmark) throws IOException
    {
        // The file name is the collection, '_' and the bookmark ID: Sales and bm1 give
        // Sales_bm1.xml, matching the request values set on the next line.
        Files.writeString(this.dir.resolve("Sales_bm1.xml"), bookmark);
        ServerRun run = new ServerRun().Session("rdDataCacheLocation", "/cache").Request("rdBookmarkID", "bm1").Request("rdBookmarkCollection", "Sales");
        // The location is an application value and ends in '/', with the file name following it.
        run.context.get_Application().set_Item("rdBookmarkLocation", this.dir + "/");
        return run;
    }

    @Test
    void CreateAgPutsTheGridWhereTheThinkspaceStoodWithItsBookmarkBranches() throws IOException
    {
        String noThinkspace = "<Report><Body/></Report>";
        // A report with no Thinkspace comes back unchanged.
        assertEquals(noThinkspace, new ServerRun().CreateAg(noThinkspace));
        // While the notify command is AddBookmark, even a report with a Thinkspace comes back
        // unchanged.
        assertEquals(REPORT, new ServerRun().Request("rdNotifyCommand", "AddBookmark").CreateAg(REPORT));
        ServerRun noTemplate = new ServerRun();
        // Pointing AppPhysicalPath at the empty temporary folder, instead of src/main/resources,
        // leaves the template missing.
        noTemplate.functionValues.put("AppPhysicalPath", this.dir.toString());
        assertTrue(assertThrows(RuntimeException.class, () -> noTemplate.CreateAg(REPORT)).getMessage().startsWith("AG template file is not found"));

        XmlElement plain = Root(new ServerRun().CreateAg(REPORT));
        // The grid takes the Thinkspace's place as Body's second child and keeps its ID, tsSales.
        XmlElement grid = Element(plain, "Body/*[2][self::AnalysisGrid][@ID='tsSales']");
        assertNotNull(grid.SelectSingleNode("ActiveQueryBuilder"));
        // The original Thinkspace is moved inside the grid's thinkspace container.
        assertNotNull(grid.SelectSingleNode("Division[@ID='divThinkSpaceContainer']//*[@ID='thinkspaceContainer']/Thinkspace[@ID='tsSales']"));
        // Without any bookmark request, no DefaultRequestParams element is added.
        assertNull(plain.SelectSingleNode("DefaultRequestParams"));
        assertEquals("None", Element(plain, "//*[@ID='querybuilderContainerClosed']").GetAttribute("ShowModes"));

        XmlElement newBookmark = Root(new ServerRun().Session("rdDataCacheLocation", "/cache").Request("rdNewBookmark", "True").CreateAg(REPORT));
        // The cache file name is the session's data cache location, AgDef_ and 36 characters of
        // lowercase hex digits and hyphens.
        assertTrue(Element(newBookmark, "DefaultRequestParams").GetAttribute("rdAgLoadSaved").matches("/cache/AgDef_[0-9a-f-]{36}\\.xml"));

        String bookmark = "<Bookmark><Thinkspace><DataLayer ID='dlSales' Type='SQL' Source='dbo.Orders'/></Thinkspace><SavedQueryBuilder><Table Source='dbo.Orders'/></SavedQueryBuilder></Bookmark>";
        XmlElement loaded = Root(BookmarkRun(bookmark).Request("rdLoadBookmark", "True").CreateAg(REPORT));
        // Loading copies the bookmark's SavedQueryBuilder into the grid's ActiveQueryBuilder and
        // adds an _OriginalDL EmptyDataLayer that carries the bookmark data layer's Source, here
        // dbo.Orders.
        XmlElement saved = Element(loaded, "//AnalysisGrid/ActiveQueryBuilder/SavedQueryBuilder");
        assertNotNull(saved.SelectSingleNode("Table[@Source='dbo.Orders']"));
        assertEquals("dbo.Orders", Element(saved, "DataLayer[@ID='_OriginalDL'][@Type='EmptyDataLayer']").GetAttribute("Source"));
        assertTrue(Element(loaded, "DefaultRequestParams").GetAttribute("rdAgLoadSaved").startsWith("/cache/AgDef_"));
        // For a loaded bookmark the closed query builder container is shown and the open one
        // hidden, the opposite of the plain case above.
        assertEquals("", Element(loaded, "//*[@ID='querybuilderContainerClosed']").GetAttribute("ShowModes"));
        assertEquals("None", Element(loaded, "//*[@ID='querybuilderContainer']").GetAttribute("ShowModes"));
    }

    @Test
    void SavedBookmarksAreFoundByUserSharedIdPanelOrDivisionAndReset() throws IOException
    {
        // One bookmark holds three saved query builders, told apart by Origin: the bookmark's own,
        // one in panel pnlSales and one in division divChart.
        String bookmark = "<Bookmark><Thinkspace><DataLayer ID='dlThinkspace'/></Thinkspace><SavedQueryBuilder Origin='bookmark'><DataLayer ID='dlOwn' Type='EmptyDataLayer'/></SavedQueryBuilder>"
            + "<Panel ID='pnlSales'><NgpVisualization><SavedQueryBuilder Origin='panel'/><DataLayer ID='dlPanel'/></NgpVisualization></Panel>"
            + "<Division ID='divChart'><NgpVisualization><SavedQueryBuilder Origin='division'/></NgpVisualization></Division></Bookmark>";
        XmlElement own = Element(Root(BookmarkRun(bookmark).CreateAg(REPORT)), "//ActiveQueryBuilder/SavedQueryBuilder");
        // Without edit requests the bookmark's own SavedQueryBuilder is used, with exactly one
        // data layer, dlOwn.
        assertEquals("bookmark|1|dlOwn", own.GetAttribute("Origin") + "|" + own.SelectNodes("DataLayer").get_Count() + "|" + Element(own, "DataLayer").GetAttribute("ID"));

        // The panel ID rdDashboardPanel-pnlSales_1 still leads to panel pnlSales.
        ServerRun panelRun = BookmarkRun(bookmark).Request("rdEditThinkspace", "True").Request("rdDashPanelId", "rdDashboardPanel-pnlSales_1");
        XmlElement panel = Root(panelRun.CreateAg(REPORT));
        // The panel's saved query builder gains the panel's own DataLayer, dlPanel.
        assertEquals("dlPanel", Element(panel, "//ActiveQueryBuilder/SavedQueryBuilder[@Origin='panel']/DataLayer").GetAttribute("ID"));
        assertEquals("", Element(panel, "//*[@ID='querybuilderContainerClosed']").GetAttribute("ShowModes"));
        XmlElement division = Root(BookmarkRun(bookmark).Request("rdEditThinkspace", "True").Request("rdContentDivID", "divChart").CreateAg(REPORT));
        assertNotNull(division.SelectSingleNode("//ActiveQueryBuilder/SavedQueryBuilder[@Origin='division']"));
        // Editing with neither a panel nor a division falls back to the bookmark's own
        // SavedQueryBuilder.
        XmlElement noVisualization = Root(BookmarkRun(bookmark).Request("rdEditThinkspace", "True").CreateAg(REPORT));
        assertNotNull(noVisualization.SelectSingleNode("//ActiveQueryBuilder/SavedQueryBuilder[@Origin='bookmark']"));
        // A bookmark with no SavedQueryBuilder puts none in the grid, but DefaultRequestParams is
        // still written.
        XmlElement noSavedQueryBuilder = Root(BookmarkRun("<Bookmark><Thinkspace><DataLayer ID='dlThinkspace'/></Thinkspace></Bookmark>").CreateAg(REPORT));
        assertNull(noSavedQueryBuilder.SelectSingleNode("//ActiveQueryBuilder/SavedQueryBuilder"));
        assertNotNull(noSavedQueryBuilder.SelectSingleNode("DefaultRequestParams"));

        Files.createDirectories(this.dir.resolve("ann"));
        // The shared copy is stored in the folder of its owner, ann, with Origin 'shared'.
        Files.writeString(this.dir.resolve("ann/Sales_shared1.xml"), bookmark.replace("'bookmark'", "'shared'"));
        ServerRun sharedRun = BookmarkRun(bookmark).Request("rdSharedBookmarkID", "shared1").Request("rdBookmarkUserName", "ann");
        sharedRun.functionValues.put("UserName", "bob");
        // For the shared file to be found, the @Function.UserName~ token must resolve to ann from
        // rdBookmarkUserName, not to bob from the function values.
        sharedRun.context.get_Application().set_Item("rdBookmarkLocation", this.dir + "/@Function.UserName~/");
        assertNotNull(Root(sharedRun.CreateAg(REPORT)).SelectSingleNode("//ActiveQueryBuilder/SavedQueryBuilder[@Origin='shared']"));

        // rdResetThinkspace drops the saved query builder but still writes DefaultRequestParams.
        XmlElement reset = Root(BookmarkRun(bookmark).Request("rdResetThinkspace", "True").CreateAg(REPORT));
        assertNull(reset.SelectSingleNode("//ActiveQueryBuilder/SavedQueryBuilder"));
        assertNotNull(reset.SelectSingleNode("DefaultRequestParams"));
    }

    @Test
    void WithoutABookmarkFileTheThinkspacesOwnSavedQueryBuilderIsUsed()
    {
        // With no bookmark location set, the SavedQueryBuilder comes from the Thinkspace
        // attribute, and the auto-bookmark ID is removed from the session.
        ServerRun run = new ServerRun().Session("rdAgAutoBookmarkID", "auto1");
        assertNotNull(Root(run.CreateAg(REPORT)).SelectSingleNode("//ActiveQueryBuilder/SavedQueryBuilder[@Origin='attribute']"));
        assertNull(run.context.get_Session().get_Item("rdAgAutoBookmarkID"));
        // When the session already names a cached AgDef file under rdAgDefFile- plus the
        // Thinkspace ID, no SavedQueryBuilder is put in the grid.
        String cached = new ServerRun().Session("rdAgDefFile-tsSales", "/cache/AgDef_1.xml").CreateAg(REPORT);
        assertNull(Root(cached).SelectSingleNode("//ActiveQueryBuilder/SavedQueryBuilder"));
    }

    @Test
    void XmlDocumentWrapperKeepsBookmarksInTheServersStore() throws InterruptedException
    {
        String path = this.dir.resolve("bookmark.xml").toString();
        // The bridge must be assigned before the wrapper is used; afterwards nothing is left on
        // disk under the path.
        MeldaTra.XmlDocumentWrapper.AssignBridge(new rdServerObjects("", null, null, null));
        MeldaTra.XmlDocumentWrapper document = new MeldaTra.XmlDocumentWrapper();
        document.LoadXml("<Bookmark><SavedQueryBuilder/></Bookmark>");
        document.Save(path);
        assertTrue(MeldaTra.XmlDocumentWrapper.Exists(path));
        MeldaTra.XmlDocumentWrapper reloaded = new MeldaTra.XmlDocumentWrapper();
        reloaded.Load(path);
        assertEquals("<Bookmark><SavedQueryBuilder/></Bookmark>", reloaded.get_OuterXml());
        MeldaTra.XmlDocumentWrapper.Remove(path);
        assertTrue(!MeldaTra.XmlDocumentWrapper.Exists(path) && !Files.exists(this.dir.resolve("bookmark.xml")));

        // a request on another thread keeps its own server objects
        MeldaTra.XmlDocumentWrapper.AssignBridge(new rdServerObjects("", null, null, null) { public boolean BookmarkExists(ObjectRefWrapper key) { return true; } });
        // The file was removed above, so only this thread's overriding BookmarkExists can make
        // Exists true, which shows that the other thread's AssignBridge did not replace it.
        Thread otherRequest = new Thread(() -> MeldaTra.XmlDocumentWrapper.AssignBridge(new rdServerObjects("", null, null, null)));
        otherRequest.start();
        // join makes sure the other thread's AssignBridge has run before the check.
        otherRequest.join();
        assertTrue(MeldaTra.XmlDocumentWrapper.Exists(path));
    }
}
