package MeldaTra;

import LogiDataEngine.SqlCommandBuilder;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.Information;

import clr.System.ArrayStaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import rdPlugin.rdServerObjects;

import system.Collections.Generic.List_1;
import system.Collections.Generic.List_1$Enumerator;
import system.Collections.IEnumerator;
import system.GenericParameterType;
import system.Guid;
import system.IDisposable;
import system.IO.File;
import system.IO.Path;
import system.ObjectRefWrapper;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Web.HttpContext;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlNodeList;

/**
 * Holds per-call working state in three instance fields. CreateAg and CleanAg each overwrite all
 * three before doing anything else, so an instance can be reused across calls, but two calls
 * running at once on one instance would share and overwrite the same fields.
 */
public class MeldaTra extends system.Object implements java.lang.Cloneable, ITypeableImplementable
{
    /**
     * Cached Class object, filled lazily by _GetType and writeObject on first use and shared by
     * all instances; the lazy fill is not synchronized, which is harmless because every thread
     * stores the same value.
     */
    private static Class pluginClass;
    /**
     * Settings definition taken from the server objects; SetDataLayer looks up Connection elements
     * here, so it must be set before that helper runs.
     */
    private system.Xml.XmlDocument xmlSettings;
    /**
     * Working copy parsed from CurrentDefinition. All edits happen on this document and reach the
     * server objects only through the final CurrentDefinition assignment, so any early return or
     * exception leaves the definition as it was.
     */
    private system.Xml.XmlDocument xmlReport;
    private rdPlugin.rdServerObjects serverObjects;

    /**
     * Returns the shared type descriptor only when the runtime class is exactly MeldaTra; for a
     * subclass the comparison fails and null is returned.
     */
    public Type _GetType() throws ClassNotFoundException
    {
        if (pluginClass == null)
            pluginClass = Class.forName("MeldaTra.MeldaTra");
        // Comparing against getClass() rather than using instanceof is what makes subclasses get
        // null here.
        return pluginClass == this.getClass() ? __Attrib._INSTANCE : null;
    }
    
    /**
     * Starts with every field null; the fields get values only inside CreateAg or CleanAg.
     */
    public MeldaTra()
    {
        super();
        this.xmlSettings = null;
        this.xmlReport = null;
        this.serverObjects = null;
    }
    
    /**
     * Builds the grid around the Thinkspace. It returns untouched when there is no Thinkspace,
     * when the request's rdNotifyCommand is "AddBookmark", or when the Thinkspace has no direct
     * ActiveQueryBuilder child. Otherwise it moves nodes into the template grid, picks a saved
     * query builder (bookmark file, then the SavedQueryBuilder attribute), registers a fresh AgDef
     * cache file name, toggles the query builder placeholders for load or edit requests, and
     * writes the definition back. Any throwable is rethrown unchanged through rethrowUnchecked.
     */
    public final void CreateAg(system.ObjectRefWrapper rdObjects)
    {
        try
        {
            // Replaced by Guid.NewGuid() in whichever bookmark branch runs; the value is only read
            // right after such a replacement.
            Guid sessionKey = new Guid();
        
            // initialization of basic objects
            this.xmlSettings = ((rdPlugin.rdServerObjects)rdObjects.getValue()).get_SettingsDefinition();
            // The same server objects are handed to XmlDocumentWrapper on the next line; the
            // bookmark Exists and Load calls further down go through that thread-local bridge, so
            // this assignment has to come before them.
            this.serverObjects = ((rdPlugin.rdServerObjects)rdObjects.getValue());
            // route bookmark save/load through the server objects
            XmlDocumentWrapper.AssignBridge(((rdPlugin.rdServerObjects)rdObjects.getValue()));
            // A fresh document per call, so nodes from an earlier call's definition never leak
            // into this one.
            this.xmlReport = new system.Xml.XmlDocument();
            // Parsing throws on malformed CurrentDefinition; the catch below rethrows it and the
            // definition stays unchanged.
            this.xmlReport.LoadXml(((rdPlugin.rdServerObjects)rdObjects.getValue()).CurrentDefinition);
            // check whether we need to do something
            system.Xml.XmlElement eleThinkSpace = (system.Xml.XmlElement)this.xmlReport.get_DocumentElement().SelectSingleNode(".//Thinkspace");
            // No Thinkspace anywhere under the root means nothing to wrap; returning here skips
            // the write-back, so the definition is not re-serialized.
            if (Information.IsNothing(eleThinkSpace))
                return;
            // ReplaceTokens turns the request token into the request's value; CompareString with
            // false compares case-sensitively, so only the exact text "AddBookmark" stops
            // processing here.
            if (Operators.CompareString(this.serverObjects.ReplaceTokens("@Request.rdNotifyCommand~", false, null, false, false, null, false), "AddBookmark", false) == 0)
                return;
            // Only a direct ActiveQueryBuilder child of the Thinkspace counts; a deeper one leaves
            // the definition unchanged.
            system.Xml.XmlElement eleQueryBuilder = (system.Xml.XmlElement)eleThinkSpace.SelectSingleNode("ActiveQueryBuilder");
            if (Information.IsNothing(eleQueryBuilder))
                return;

            // get AG template file
            String slash = Conversions.ToString(Path.DirectorySeparatorChar);
            // Physical application path; the template path is built from it and the platform's
            // directory separator.
            String tmpBcPathPrefix = ((rdPlugin.rdServerObjects)rdObjects.getValue()).ReplaceTokens("@Function.AppPhysicalPath~", false, null, false, false, null, false);
            // Joins prefix, separator, "_SupportFiles", separator and the template file name; with
            // prefix "app" and separator "/" the result is "app/_SupportFiles/" followed by the
            // file name.
            String agTemplateFileName = StringStaticWrapper.Concat(new String[] { tmpBcPathPrefix, slash, "_SupportFiles", slash, "InfoGo.Discovery.QbTemplate.lgx" });
            
            // A missing template aborts the call with an exception carrying the full path; nothing
            // has been written back at this point.
            if (!File.Exists(agTemplateFileName))
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("AG template file is not found, path: ", agTemplateFileName)));

            // retreive Analysis grid definition
            system.Xml.XmlDocument xDocAgTemplate = new system.Xml.XmlDocument();
            // Reads the template from disk directly, not through the bookmark bridge.
            xDocAgTemplate.Load(agTemplateFileName);
            // The first AnalysisGrid that is a direct child of the template root becomes the outer
            // grid.
            system.Xml.XmlElement eleAgInTemplate = (system.Xml.XmlElement)xDocAgTemplate.get_DocumentElement().SelectSingleNode("AnalysisGrid");
            
            // insert AG template as the outer grid
            system.Xml.XmlElement eleAg = (XmlElement)this.xmlReport.ImportNode(eleAgInTemplate, true);
            // The Thinkspace container is also a direct child of the template root, identified by
            // its ID attribute.
            system.Xml.XmlElement eleThinkspaceContainerInTemplate = (system.Xml.XmlElement)xDocAgTemplate.get_DocumentElement().SelectSingleNode("Division[@ID='divThinkSpaceContainer']");
            // Both template nodes are imported with their subtrees, because an XmlDocument will
            // not insert nodes owned by another document.
            system.Xml.XmlElement eleThinkSpaceContainer = (system.Xml.XmlElement)this.xmlReport.ImportNode(eleThinkspaceContainerInTemplate, true);
            
            // move eleThinkSpace
            eleThinkSpace.get_ParentNode().InsertBefore(eleAg, eleThinkSpace);
            // AppendChild moves an existing node, so this takes the query builder out of the
            // Thinkspace and puts it into the grid. The grid was inserted before the Thinkspace
            // first, while the Thinkspace could still serve as the insert position.
            eleAg.AppendChild(eleQueryBuilder);
            // After this removal the Thinkspace is detached and can be placed into the container
            // without existing twice.
            eleThinkSpace.get_ParentNode().RemoveChild(eleThinkSpace);
            // The placeholder is looked up by ID anywhere inside the imported container; the
            // template must supply it.
            system.Xml.XmlElement eleThinkSpacePlaceholder = (system.Xml.XmlElement)eleThinkSpaceContainer.SelectSingleNode(".//*[@ID='thinkspaceContainer']");
            // Resulting nesting: grid, then query builder, then container, then placeholder, then
            // Thinkspace.
            eleThinkSpacePlaceholder.AppendChild(eleThinkSpace);
            // inset Thinkspace container to the grid
            eleAg.AppendChild(eleThinkSpaceContainer);

            // decide what QueryBuilder to use
            String tmpAgID = eleThinkSpace.GetAttribute("ID");
            // assign AG ID
            eleAg.SetAttribute("ID", tmpAgID);
            // Session-held path of a previously cached grid definition for this grid ID, for
            // example the session value "rdAgDefFile-ts1" when the Thinkspace ID is "ts1". It
            // stays in use only when the bookmark branch below does not replace it; an empty value
            // falls through to the SavedQueryBuilder attribute.
            String sSavedAgFile = this.serverObjects.ReplaceTokens(StringStaticWrapper.Format("@Session.rdAgDefFile-{0}~", tmpAgID), false, null, false, false, null, false);
            // Does user request new bookmark ?
            if (Operators.CompareString(this.serverObjects.ReplaceTokens("@Request.rdNewBookmark~", false, null, false, false, null, false), "True", false) == 0)
            {
                // generate a file to save
                system.Xml.XmlElement eleDefaultRequestVars = this.xmlReport.CreateElement("DefaultRequestParams");
                // DefaultRequestParams goes to the end of the root and carries the cache file name
                // the grid should load.
                this.xmlReport.get_DocumentElement().AppendChild(eleDefaultRequestVars);
                
                // Session rdDataCacheLocation plus "/AgDef_"; with location "cache" this gives
                // "cache/AgDef_".
                Object sFilePrefix = Operators.AddObject(HttpContext.get_Current().get_Session().get_Item("rdDataCacheLocation"), "/AgDef_");
                // A new GUID per request makes each cache file name distinct.
                sessionKey = Guid.NewGuid();
                // Prefix, GUID text and ".xml" joined, for example "cache/AgDef_" + GUID + ".xml".
                String sFileName = Conversions.ToString(Operators.ConcatenateObject(Operators.ConcatenateObject(sFilePrefix, ObjectStaticWrapper.toString(sessionKey)), ".xml"));
                // The grid reads this attribute as the file to load its saved definition from.
                eleDefaultRequestVars.SetAttribute("rdAgLoadSaved", sFileName);
                // cleanup cached session definition
                String sSessionVar = StringStaticWrapper.Format("rdAgDefFile-{0}", tmpAgID);
                // Clears the cached definition path for this grid ID so a later request does not
                // reuse the old file.
                HttpContext.get_Current().get_Session().set_Item(sSessionVar, null);
            }

            // Does user request to load saved bookmark ?
            if (!StringStaticWrapper.IsNullOrEmpty(this.serverObjects.ReplaceTokens("@Request.rdBookmarkID~", false, null, false, false, null, false)) &&
                Operators.CompareString(this.serverObjects.ReplaceTokens("@Request.rdNewBookmark~", false, null, false, false, null, false), "True", false) != 0)
            {
                // get bookmark location
                String sLocation = Conversions.ToString(HttpContext.get_Current().get_Application().get_Item("rdBookmarkLocation"));
                // Optional user name whose bookmarks are being opened.
                String sBookmarkUserName = this.serverObjects.ReplaceTokens("@Request.rdBookmarkUserName~", false, null, false, false, null, false);
                // Substitutes the user name before general token replacement; a location
                // "bm/@Function.UserName~/" with user "u1" becomes "bm/u1/", so the next
                // ReplaceTokens no longer sees that token.
                if (!StringStaticWrapper.IsNullOrEmpty(sBookmarkUserName))
                    sLocation = StringStaticWrapper.Replace(sLocation, "@Function.UserName~", sBookmarkUserName);
                // replace tokens in this path
                sLocation = this.serverObjects.ReplaceTokens(sLocation, false, null, false, false, null, false);
                // build file name
                String sBookmarkID = StringStaticWrapper.Replace(this.serverObjects.ReplaceTokens("@Request.rdBookmarkID~", false, null, false, false, null, false), "\\", "/");

                // A shared bookmark ID takes precedence over rdBookmarkID; both have backslashes
                // turned into forward slashes.
                if (!StringStaticWrapper.IsNullOrEmpty(this.serverObjects.ReplaceTokens("@Request.rdSharedBookmarkID~", false, null, false, false, null, false)))
                {
                    sBookmarkID = StringStaticWrapper.Replace(this.serverObjects.ReplaceTokens("@Request.rdSharedBookmarkID~", false, null, false, false, null, false), "\\", "/");
                }
                // File name is collection, underscore, ID: collection "Main" and ID "7" give
                // "Main_7.xml". It is appended to the location with no separator added, so the
                // location must already end with one.
                String sFilename = StringStaticWrapper.Format("{0}_{1}.xml", this.serverObjects.ReplaceTokens("@Request.rdBookmarkCollection~", false, null, false, false, null, false), sBookmarkID);

                // Generate location
                sSavedAgFile = StringStaticWrapper.Concat(sLocation, sFilename);
                // resetThinkSpace
                boolean bResetThinkspace = !StringStaticWrapper.IsNullOrEmpty(this.serverObjects.ReplaceTokens("@Request.rdResetThinkspace~", false, null, false, false, null, false)) && 
                  Operators.CompareString(this.serverObjects.ReplaceTokens("@Request.rdResetThinkspace~", false, null, false, false, null, false), "True", false) == 0;
                // ensure file exists
                if ((XmlDocumentWrapper.Exists(sSavedAgFile) && !bResetThinkspace))
                {
                    // read from that file and save all query builder to the current doc has
                    XmlDocumentWrapper xDocBookmark = new XmlDocumentWrapper();
                    // Loaded through the thread-local bridge set at the start of CreateAg when one
                    // is present, otherwise from the file path.
                    xDocBookmark.Load(sSavedAgFile);
                    // read saved Query Builder
                    system.Xml.XmlElement eleSavedQueryBuilder = (XmlElement)xDocBookmark.get_DocumentElement().SelectSingleNode(".//SavedQueryBuilder");
                    // Edit mode takes the query builder from one visualization inside the bookmark
                    // instead of the bookmark's own one.
                    if (Operators.CompareString(this.serverObjects.ReplaceTokens("@Request.rdEditThinkspace~", false, null, false, false, null, false), "True", false) == 0)
                    {
                        // Dashboard panel ID; when set it wins over the content division ID.
                        String sDashPanelId = this.serverObjects.ReplaceTokens("@Request.rdDashPanelId~", false, null, false, false, null, false);
                        // Division ID used only when no dashboard panel ID was sent.
                        String sRADivId = this.serverObjects.ReplaceTokens("@Request.rdContentDivID~", false, null, false, false, null, false);
                        system.Xml.XmlElement eleNgpVisualization = null;
                        // Keeps null when neither ID is sent, so the query builder found above
                        // stays selected.
                        if (!StringStaticWrapper.IsNullOrEmpty(sDashPanelId))
                        {
                            // take the part between the first '-' and the last '_'
                            sDashPanelId = StringStaticWrapper.Substring(sDashPanelId, StringStaticWrapper.IndexOf(sDashPanelId, "-") + 1, StringStaticWrapper.LastIndexOf(sDashPanelId, "_") - StringStaticWrapper.IndexOf(sDashPanelId, "-") - 1);
                            // Keeps the text between the first '-' and the last '_': for
                            // "ab-p12_3" IndexOf gives 2 and LastIndexOf gives 6, so Substring(3,
                            // 3) yields "p12". The ID must have an '_' after any '-', or the
                            // computed length is negative and Substring throws.
                            eleNgpVisualization = (XmlElement)xDocBookmark.get_DocumentElement().SelectSingleNode(StringStaticWrapper.Format(".//Panel[@ID='{0}']//NgpVisualization", sDashPanelId));
                        }
                        else if (!StringStaticWrapper.IsNullOrEmpty(sRADivId))
                        {
                            // Division IDs are used as sent, without the trimming applied to panel
                            // IDs.
                            eleNgpVisualization = (XmlElement)xDocBookmark.get_DocumentElement().SelectSingleNode(StringStaticWrapper.Format(".//Division[@ID='{0}']//NgpVisualization", sRADivId));
                        }
                        // no visualization asked for or found: the bookmark's own query builder stays
                        if (!Information.IsNothing(eleNgpVisualization))
                        {
                            // Switches to the visualization's own saved query builder; when the
                            // visualization has none this becomes null and nothing is imported
                            // below.
                            eleSavedQueryBuilder = (XmlElement)eleNgpVisualization.SelectSingleNode(".//SavedQueryBuilder");
                            // The first DataLayer inside the visualization.
                            XmlElement dlElement = (XmlElement)eleNgpVisualization.SelectSingleNode(".//DataLayer");
                            // The DataLayer is moved, not copied, under the chosen query builder,
                            // so the import below carries it along.
                            if (!Information.IsNothing(dlElement) && !Information.IsNothing(eleSavedQueryBuilder))
                                eleSavedQueryBuilder.AppendChild(dlElement);
                        }
                    }
                    else if (!Information.IsNothing(eleSavedQueryBuilder))
                    {
                        // check DataLayer presence
                        system.Xml.XmlElement eleDataLayer = (system.Xml.XmlElement)eleSavedQueryBuilder.SelectSingleNode(".//DataLayer[@Type='EmptyDataLayer']");
                        // Without an EmptyDataLayer the query builder gets one: a deep copy of the
                        // first DataLayer under any Thinkspace in the bookmark, renamed
                        // "_OriginalDL" and retyped "EmptyDataLayer".
                        if (Information.IsNothing(eleDataLayer))
                        {
                            // "//" searches from the bookmark document root, so the first match in
                            // document order is taken regardless of where the query builder sits.
                            eleDataLayer = (system.Xml.XmlElement)xDocBookmark.get_DocumentElement().SelectSingleNode("//Thinkspace//DataLayer").CloneNode(true);
                            eleDataLayer.SetAttribute("ID", "_OriginalDL");
                            eleDataLayer.SetAttribute("Type", "EmptyDataLayer");
                            eleSavedQueryBuilder.AppendChild(eleDataLayer);
                        }
                    }
                    // cloning to new document
                    if (!Information.IsNothing(eleSavedQueryBuilder))
                    {
                        // Imported into the report document (the owner of the ActiveQueryBuilder)
                        // so it can be appended there.
                        system.Xml.XmlElement eleClonnedSavedQueryBuilder = (system.Xml.XmlElement)eleQueryBuilder.get_OwnerDocument().ImportNode(eleSavedQueryBuilder, true);
                        // The saved query builder ends up as the last child of the
                        // ActiveQueryBuilder inside the grid.
                        eleQueryBuilder.AppendChild(eleClonnedSavedQueryBuilder);
                    }
                }
                // generate a file to save
                system.Xml.XmlElement eleDefaultRequestVars = this.xmlReport.CreateElement("DefaultRequestParams");
                // This block repeats the new-bookmark one; since that block needs rdNewBookmark
                // "True" and this branch needs it to differ, at most one of the two runs per call.
                this.xmlReport.get_DocumentElement().AppendChild(eleDefaultRequestVars);
                // Same name scheme as for a new bookmark: cache location, "/AgDef_", GUID, ".xml".
                Object sFilePrefix = Operators.AddObject(HttpContext.get_Current().get_Session().get_Item("rdDataCacheLocation"), "/AgDef_");
                // Fresh GUID so the loaded bookmark gets its own cache file.
                sessionKey = Guid.NewGuid();
                // File name the grid should load its definition from.
                String sFileName = Conversions.ToString(Operators.ConcatenateObject(Operators.ConcatenateObject(sFilePrefix, ObjectStaticWrapper.toString(sessionKey)), ".xml"));
                // Same attribute name as in the new-bookmark block, read by the grid.
                eleDefaultRequestVars.SetAttribute("rdAgLoadSaved", sFileName);

                // cleanup cached session definition
                String sSessionVar = StringStaticWrapper.Format("rdAgDefFile-{0}", tmpAgID);
                // Drops the cached path for this grid ID so the old definition file is not reused.
                HttpContext.get_Current().get_Session().set_Item(sSessionVar, null);
            }

            // try to find save QueryBuilder if file is not loaded
            if (StringStaticWrapper.IsNullOrEmpty(sSavedAgFile))
            {
                // read save query builder if present
                String sSavedQueryBuilder = eleThinkSpace.GetAttribute("SavedQueryBuilder");
                // Fallback only when no definition file path is known; the attribute holds the
                // query builder as XML text.
                if (!StringStaticWrapper.IsNullOrEmpty(sSavedQueryBuilder))
                {
                    // read ag builder from saved thinkspace
                    XmlDocument xDocSavedQueryBuilder = new XmlDocument();
                    // Malformed XML in the attribute throws here and is rethrown by the catch.
                    xDocSavedQueryBuilder.LoadXml(sSavedQueryBuilder);
                    // Imports the parsed root element, with its subtree, into the report document.
                    XmlElement eleImportedSavedGueryBuilder = (XmlElement)eleAg.get_OwnerDocument().ImportNode(xDocSavedQueryBuilder.get_DocumentElement(), true);
                    eleQueryBuilder.AppendChild(eleImportedSavedGueryBuilder);
                }
            }

            // reset automatic ag bookmark ID
            if (!StringStaticWrapper.IsNullOrEmpty(Conversions.ToString(HttpContext.get_Current().get_Session().get_Item("rdAgAutoBookmarkID"))))
                HttpContext.get_Current().get_Session().set_Item("rdAgAutoBookmarkID", null);

            // check if I need to expand query builder
            if ((!StringStaticWrapper.IsNullOrEmpty(this.serverObjects.ReplaceTokens("@Request.rdLoadBookmark~", false, null, false, false, null, false)) && 
              Operators.CompareString(this.serverObjects.ReplaceTokens("@Request.rdLoadBookmark~", false, null, false, false, null, false), "True", false) == 0) |
              (!StringStaticWrapper.IsNullOrEmpty(this.serverObjects.ReplaceTokens("@Request.rdEditThinkspace~", false, null, false, false, null, false)) && 
              Operators.CompareString(this.serverObjects.ReplaceTokens("@Request.rdEditThinkspace~", false, null, false, false, null, false), "True", false) == 0))
            {
                // Runs when either rdLoadBookmark or rdEditThinkspace is "True"; both sides of the
                // single '|' are evaluated, which changes nothing in the result. The open query
                // builder placeholder is hidden and the closed one shown, both looked up by ID
                // anywhere in the report.
                system.Xml.XmlElement divQueryBuilderPlaceholder = (XmlElement)this.xmlReport.SelectSingleNode(".//*[@ID='querybuilderContainer']");
                // ShowModes "None" hides the open query builder placeholder.
                divQueryBuilderPlaceholder.SetAttribute("ShowModes", "None");
                // query builder space
                system.Xml.XmlElement openQbPlaceholder = (XmlElement)this.xmlReport.SelectSingleNode(".//*[@ID='querybuilderContainerClosed']");
                // An empty ShowModes makes the closed placeholder visible again.
                openQbPlaceholder.SetAttribute("ShowModes", "");
            }

            ((rdPlugin.rdServerObjects)rdObjects.getValue()).CurrentDefinition = this.xmlReport.get_OuterXml();
        }
        catch (Throwable $e)
        {
            // Rethrows the caught throwable itself, checked or not, without wrapping it.
            throw rethrowUnchecked($e);
        }
    }

    /**
     * Turns a rendered grid definition into a Thinkspace view. It keeps the query builder row and
     * leftmost column and drops menu, panels, calc and filter rows, moves the Thinkspace container
     * to the root, fills the Thinkspace from the grid's EmptyDataLayer when that layer has
     * SqlColumns (otherwise removes it and shows the select-data area), stores the saved query
     * builder in the session and writes the definition back. There is no catch, so exceptions
     * propagate as thrown.
     */
    public final void CleanAg(system.ObjectRefWrapper rdObjects)
    {
        // initialization of basic objects
        this.xmlSettings = ((rdPlugin.rdServerObjects)rdObjects.getValue()).get_SettingsDefinition();
        // Must be set before SetQueryToThinkspace, which reads it.
        this.serverObjects = ((rdPlugin.rdServerObjects)rdObjects.getValue());
        // Fresh document per call, as in CreateAg.
        this.xmlReport = new system.Xml.XmlDocument();
        // CurrentDefinition must be well-formed XML, or LoadXml throws.
        this.xmlReport.LoadXml(((rdPlugin.rdServerObjects)rdObjects.getValue()).CurrentDefinition);

        // The document root is treated as the grid; every later lookup is relative to it.
        XmlElement eleAg = this.xmlReport.get_DocumentElement();

        // find data layer with results
        system.Xml.XmlElement eleQueryBuilderContainer = (XmlElement)eleAg.SelectSingleNode(".//Division[@ID='divQueryBuilder']");
        // divQueryBuilder must exist, or this call fails on null.
        system.Xml.XmlElement eleQueryBuilder = (XmlElement)eleQueryBuilderContainer.SelectSingleNode(".//SavedQueryBuilder");
        // Only an EmptyDataLayer inside the dtAnalysisGrid table counts as the result data layer.
        system.Xml.XmlElement eleDataLayer = (XmlElement)eleAg.SelectSingleNode(".//DataTable[@ID='dtAnalysisGrid']//DataLayer[@Type='EmptyDataLayer']");
        // bind the full column name into the column checkbox class
        system.Xml.XmlElement eleColCheckbox = (XmlElement)eleAg.SelectSingleNode("InputCheckbox[@Class='rdAgColSelect']");
        // The checkbox must be a direct child of the root. Adding "@Data.FullColName~" puts each
        // column's full name into its class when tokens are resolved.
        if (!Information.IsNothing(eleColCheckbox))
            eleColCheckbox.SetAttribute("Class", "rdAgColSelect @Data.FullColName~");

        // query builder space
        system.Xml.XmlElement eleRowQueryBuilder = (XmlElement)eleAg.SelectSingleNode(".//Row[@ID='rowQueryBuilder']");
        // Returning here also drops the checkbox edit above, because CurrentDefinition is assigned
        // only at the end.
        if (Information.IsNothing(eleRowQueryBuilder)) // no need to do something else
            return;
        // An empty ShowModes makes the query builder row visible.
        eleRowQueryBuilder.SetAttribute("ShowModes", "");

        //////////////////////////////
        // remove query builder panels
        XmlElement eleQueryBuilderTab = (XmlElement)eleAg.SelectSingleNode(".//Column[@ID='colQueryBuilder']");
        // Removes every later sibling of colQueryBuilder in its parent, so only it and the columns
        // before it stay.
        while (!Information.IsNothing(eleQueryBuilderTab.get_NextSibling()))
            eleQueryBuilderTab.get_ParentNode().RemoveChild(eleQueryBuilderTab.get_NextSibling());

        // remove menu
        XmlElement eleRowMenu = (XmlElement)eleAg.SelectSingleNode(".//Row[@ID='rowMenu']");
        // rowMenu must exist, since it is removed without a null check.
        eleRowMenu.get_ParentNode().RemoveChild(eleRowMenu);
        // remove tables
        XmlElement eleTable = (XmlElement)eleAg.SelectSingleNode(".//Division[@ID='rdDivAgPanels']");
        // The panels division, calc row and filter row are optional; each is removed only when
        // found.
        if (!Information.IsNothing(eleTable))
            eleTable.get_ParentNode().RemoveChild(eleTable);
        // remove Filter and Calc selectors
        XmlElement eleRowCalc = (XmlElement)eleAg.SelectSingleNode(".//Row[@ID='rowCalc']");
        // Removes the calc selector row when the grid has one.
        if (!Information.IsNothing(eleRowCalc))
            eleRowCalc.get_ParentNode().RemoveChild(eleRowCalc);
        XmlElement eleRowFilter = (XmlElement)eleAg.SelectSingleNode(".//Row[@ID='rowFilter']");
        // Removes the filter selector row when the grid has one.
        if (!Information.IsNothing(eleRowFilter))
            eleRowFilter.get_ParentNode().RemoveChild(eleRowFilter);

        ////////////////////////////////////////////
        // extract Thinkspace container to the root
        XmlElement eleThinkSpaceContainer = (XmlElement)eleAg.SelectSingleNode(".//Division[@ID='divThinkSpaceContainer']");
        // Detaching first and then appending makes the container the last child of the root,
        // outside the grid sections removed above.
        eleThinkSpaceContainer.get_ParentNode().RemoveChild(eleThinkSpaceContainer);
        // Container now sits directly under the root.
        eleAg.AppendChild(eleThinkSpaceContainer);

        //////////////////////////////////////////////////////////////////////////////////
        // IS THERE A WORKING DATALAYER WITH COLUMNS ? If yes - render Thinkspace and
        // initialize SqlCommandBuilder
        //
        // initialize Thinkspace placeholder
        // get thinkspace container
        XmlElement eleDivThinkspace = (XmlElement)eleThinkSpaceContainer.SelectSingleNode(".//*[@ID='thinkspaceContainer']");
        // The select-data division is shown or hidden below depending on whether data exists.
        XmlElement eleDivSelectData = (XmlElement)eleThinkSpaceContainer.SelectSingleNode(".//*[@ID='divSelectData']");
        // The Thinkspace inside the container, either filled below or removed.
        XmlElement eleThinkspace = (XmlElement)eleThinkSpaceContainer.SelectSingleNode(".//Thinkspace");

        // find place for query builder
        XmlElement divQueryBuilderPlaceholder = (XmlElement)eleThinkSpaceContainer.SelectSingleNode(".//*[@ID='querybuilderContainer']");
        // Moves the element holding rowQueryBuilder, not the row alone, into the container's query
        // builder placeholder.
        divQueryBuilderPlaceholder.AppendChild(eleRowQueryBuilder.get_ParentNode());
        // save current query builder
        XmlElement eleSavedQueryBuilder = (XmlElement)eleAg.SelectSingleNode(".//SavedQueryBuilder");
        // Data exists only when the EmptyDataLayer was found and has at least one SqlColumn at any
        // depth. eleSavedQueryBuilder is the first SavedQueryBuilder under the root after the move
        // above.
        if (!Information.IsNothing(eleDataLayer) && eleDataLayer.SelectNodes(".//SqlColumn").get_Count() != 0) // data layer with data - method specific
        {
            // hide select data
            eleDivSelectData.SetAttribute("ShowModes", "None");
            // Fills the Thinkspace with columns, a data layer copy and a query builder copy.
            SetQueryToThinkspace(eleThinkspace, eleSavedQueryBuilder, eleDataLayer);
        }
        else // no data layer found
        {
            // remove data from Thinkspace
            eleThinkspace.get_ParentNode().RemoveChild(eleThinkspace);
            // show select data
            eleDivSelectData.SetAttribute("ShowModes", "");
            // close query builder
            divQueryBuilderPlaceholder.SetAttribute("ShowModes", "");
            // query builder space
            system.Xml.XmlElement openQbPlaceholder = (XmlElement)eleThinkSpaceContainer.SelectSingleNode(".//*[@ID='querybuilderContainerClosed']");
            // This branch reverses CreateAg's load/edit toggle: the open query builder placeholder
            // shows and the closed one is hidden.
            openQbPlaceholder.SetAttribute("ShowModes", "None");
        }
        
        // Runs after SetQueryToThinkspace, so the Thinkspace's copy of the query builder still has
        // its DataLayer while the session copy below does not.
        if (!Information.IsNothing(eleSavedQueryBuilder))
        {
            // Only the first DataLayer at any depth under the saved query builder is removed.
            XmlElement eleSQBDL = (XmlElement)eleSavedQueryBuilder.SelectSingleNode(".//DataLayer");
            if (!Information.IsNothing(eleSQBDL))
                eleSQBDL.get_ParentNode().RemoveChild(eleSQBDL);
            // Stores the query builder markup under session key "rdThinkSpaceSavedQB".
            HttpContext.get_Current().get_Session().set_Item("rdThinkSpaceSavedQB", eleSavedQueryBuilder.get_OuterXml());
        }
        
        ((rdPlugin.rdServerObjects)rdObjects.getValue()).CurrentDefinition = this.xmlReport.get_OuterXml();
    }

    /**
     * Fills the Thinkspace. It snapshots the data layer's original SqlColumns, lets SetDataLayer
     * rewrite the layer and add utility columns, then adds one ThinkspaceColumn per original
     * column with formatting copied from the matching AnalysisGridColumn, and finally appends a
     * trimmed copy of the query builder's parent.
     */
    private final void SetQueryToThinkspace(XmlElement eleThinkspace, XmlElement eleSavedQueryBuilder, XmlElement eleDataLayer)
    {
        // Thinkspace ID, used to build the session token on the next line.
        String tmpAgID = eleThinkspace.GetAttribute("ID");
        // get location of AG definition for selected Bookmark
        this.serverObjects.ReplaceTokens(StringStaticWrapper.Format("@Session.rdAgDefFile-{0}~", tmpAgID), false, null, false, false, null, false);
        // CleanAg calls this only with a non-null layer, so this return is reached only from other
        // callers.
        if (Information.IsNothing(eleDataLayer))
        {
            return;
        }

        // clone data layer into temp variable
        system.Xml.XmlElement eleClonnedDataLayer = (system.Xml.XmlElement)eleDataLayer.CloneNode(true);
        // remember the SqlColumns as they were before the data layer is modified
        system.Xml.XmlNodeList nlOriginalSqlColumns = eleClonnedDataLayer.SelectNodes(".//SqlColumn");
        
        // SetDataLayer changes the layer in place (utility columns, quoted Source), so the
        // original columns were captured from a copy taken before it.
        this.SetDataLayer(eleDataLayer, eleSavedQueryBuilder, eleThinkspace);
        // collect resulting columns
        system.Xml.XmlNodeList nlSqlColumns = eleDataLayer.SelectNodes(".//SqlColumn");
        // create a Thinkspace column for each column; the utility columns have no original, so originals are counted apart
        for (int index = 0, originalIndex = 0, loopTo = nlSqlColumns.get_Count() - 1; index <= loopTo; index = OverflowArithmetics.add(index, 1))
        {
            // The loop walks the columns after SetDataLayer; its bound is fixed from the count
            // before the loop, and index steps through OverflowArithmetics.add.
            system.Xml.XmlElement eleSqlColumn = (XmlElement)nlSqlColumns.get_ItemOf(index);
            // utility column?
            if (eleSqlColumn.HasAttribute("rdSkipForDiscovery"))
                continue; // process next column
            // XmlNodeList returns null for an index past its end, so current columns beyond the
            // originals add no ThinkspaceColumn. originalIndex advances only on a match: originals
            // [A, B] and current [A, U(utility), B] give columns for A and B, with U skipped.
            if (!Information.IsNothing(nlOriginalSqlColumns.get_ItemOf(originalIndex))) // Does we have this column in query builder?
            {

                // yes? enable reference to the data column in query builder
                system.Xml.XmlElement eleColumn = this.xmlReport.CreateElement("ThinkspaceColumn");
                // The new column is appended before its attributes are set, so Thinkspace columns
                // keep the order of the current SqlColumns.
                eleThinkspace.AppendChild(eleColumn);
                // get data column reference
                String sDataColumnName = ((XmlElement)nlOriginalSqlColumns.get_ItemOf(originalIndex++)).GetAttribute("ID");
                // get corresponding AG column
                system.Xml.XmlElement eleReferencedAgColumn = (XmlElement)eleSavedQueryBuilder.get_OwnerDocument().get_DocumentElement().SelectSingleNode(StringStaticWrapper.Format(".//AnalysisGridColumn[@DataColumn='{0}']", sDataColumnName));
                if (!Information.IsNothing(eleReferencedAgColumn))
                {
                    // Names skipped when copying grid-column attributes; several are set from the
                    // SqlColumn right after the copy.
                    String[] attrsToIgnore = new String[] {"ID","Header","DataColumn","TableName","ColumnName","DataType","ColumnHeaderClass","OriginalFormat"};
                    // Walks every attribute of the grid column; the finally block disposes the
                    // enumerator when it is disposable.
                    IEnumerator xmlAttrIterator = eleReferencedAgColumn.get_Attributes().GetEnumerator();
                    try
                    {
                        while (xmlAttrIterator.MoveNext())
                        {
                            XmlAttribute xmlAttr = (XmlAttribute)xmlAttrIterator.get_Current();
                            String s = xmlAttr.get_Name();
                            // Array.IndexOf<String> resolved once and cached
                            MethodInfo indexOfMethod = GenericHelper.GetCachedGenericMethod(__Attrib._INSTANCE, 0);
                            if (indexOfMethod == null)
                            {
                                // On the first miss the method is built and stored in slot 0, so
                                // later attributes and calls reuse it.
                                indexOfMethod = GenericHelper.AddMethodToCache(__Attrib._INSTANCE,
                                        GenericHelper.CreateGenericMethod("IndexOf", new String[] {"T"}, new String[] {"T[]", "T"},
                                        GenericHelper.GetResolvableType("System.Array", __Attrib._INSTANCE, 0),
                                        new Type[] {GenericHelper.GetResolvableType("System.String", __Attrib._INSTANCE, 1)}), 0);
                            }
                            // Copies an attribute only when its name is not in the skip list and
                            // its value is not empty; names are matched with string equality, so
                            // case matters.
                            if (ArrayStaticWrapper.IndexOf_1(attrsToIgnore, s, indexOfMethod) == -1 && !StringStaticWrapper.IsNullOrEmpty(xmlAttr.get_Value()))
                                eleColumn.SetAttribute(xmlAttr.get_Name(), xmlAttr.get_Value());
                        }
                    }
                    finally
                    {
                        // Releases the enumerator when it supports disposal, even when an
                        // attribute copy throws.
                        if (xmlAttrIterator instanceof IDisposable)
                            ((IDisposable)xmlAttrIterator).Dispose();
                    }
                }
                // Sets the column binding: DataColumn from the SqlColumn's ID, Header from its
                // Caption, DataType as is, and ID from the SqlColumn's DataColumn. These come
                // after the copy, so they override any same-named values.
                eleColumn.SetAttribute("DataColumn", eleSqlColumn.GetAttribute("ID"));
                eleColumn.SetAttribute("Header", eleSqlColumn.GetAttribute("Caption"));
                eleColumn.SetAttribute("DataType", eleSqlColumn.GetAttribute("DataType"));
                eleColumn.SetAttribute("ID", eleSqlColumn.GetAttribute("DataColumn"));
            }
        }
        // clone query builder to the Thinkspace
        system.Xml.XmlElement eleClonnedQueryBuilder = (system.Xml.XmlElement)eleSavedQueryBuilder.get_ParentNode().CloneNode(true);
        // Copies the whole element holding the saved query builder, including its DataLayer, into
        // the Thinkspace after the columns.
        eleThinkspace.AppendChild(eleClonnedQueryBuilder);
        // remove nodes following the saved query builder
        system.Xml.XmlElement eleClonnedSavedQueryBuilder = (system.Xml.XmlElement)eleClonnedQueryBuilder.SelectSingleNode("SavedQueryBuilder");
        // In that copy, every sibling after SavedQueryBuilder is removed, leaving
        // SavedQueryBuilder and any siblings before it.
        while (!Information.IsNothing(eleClonnedSavedQueryBuilder.get_NextSibling()))
            eleClonnedSavedQueryBuilder.get_ParentNode().RemoveChild(eleClonnedSavedQueryBuilder.get_NextSibling());
    }

    /**
     * Prepares the data layer and copies it into the Thinkspace. It chooses the connection, fills
     * data tables that have no columns, quotes schema-qualified sources, replaces the Thinkspace's
     * direct DataLayer children with a copy typed ActiveSQL, and runs the command builder on the
     * original layer under a temporary ActiveSQL type. Any throwable is rethrown unchanged.
     */
    private final void SetDataLayer(XmlElement eleDataLayer, XmlElement eleSavedQueryBuilder, XmlElement eleThinkspace)
    {
        try
        {
            // if no data layer provided - return
            if (Information.IsNothing(eleDataLayer))
                return;
            // disable AutoColumns
            eleDataLayer.SetAttribute("AutoColumns", "False");
            // get connection
            String sConnectionId = eleDataLayer.GetAttribute("ConnectionID");
            // Without a ConnectionID the first Connection in the settings is used.
            system.Xml.XmlElement eleConnection = null;
            if (StringStaticWrapper.IsNullOrEmpty(sConnectionId))
                eleConnection = (XmlElement)this.xmlSettings.SelectSingleNode(".//Connections/Connection");
            else
                eleConnection = (XmlElement)this.xmlSettings.SelectSingleNode(StringStaticWrapper.Concat(".//Connections/Connection[@ID='", sConnectionId, "']"));
            // get connection type
            String _sConnType = eleConnection.GetAttribute("Type");
            // SqlSyntax decides the identifier quoting in FixSourceSchemas.
            String sSqlSyntax = eleConnection.GetAttribute("SqlSyntax");
            // For a connection of Type "MySQL" with a blank SqlSyntax, the syntax falls back to
            // "MySQL", which FixSourceSchemas lowercases to "mysql" and quotes with backticks.
            if (StringStaticWrapper.IsNullOrEmpty(sSqlSyntax))
            {
                // ODBC and JDBC types need an explicit syntax, so a blank one aborts with an
                // exception naming the type.
                if (Operators.CompareString(_sConnType, "ODBC", false) == 0 || Operators.CompareString(_sConnType, "JDBC", false) == 0)
                    throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Format("When using DataLayer.ActiveSQL element, Connection.{0} SqlSyntax attribute cannot be blank.", _sConnType)));
                else
                    sSqlSyntax = eleConnection.GetAttribute("Type");
            }

            // Utility columns are added and sources quoted before the layer is copied below, so
            // the Thinkspace copy includes both changes.
            CheckForDataTableWithoutColumns(eleSavedQueryBuilder, eleDataLayer);
            // Quotes schema-qualified sources in this layer and in its SqlJoin queries.
            FixSourceSchemas(eleDataLayer, sSqlSyntax);

            // does Thinkspace has existed DataLayers ?
            List_1 lstDataLayers = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.Xml.XmlElement]", __Attrib._INSTANCE, 3));
            // Only direct DataLayer children of the Thinkspace are collected, into a list first;
            // removal then happens in a separate pass instead of while the node list is being
            // enumerated.
            IEnumerator dataLayerNodes = eleThinkspace.SelectNodes("DataLayer").GetEnumerator();
            try
            {
                while (dataLayerNodes.MoveNext())
                {
                    Object eleExistedDataLayerObject = dataLayerNodes.get_Current();
                    // Stores each existing layer for removal below.
                    lstDataLayers.Add$V$List_1$LSystem_Object$$$T$$((XmlElement)eleExistedDataLayerObject);
                }
            }
            finally
            {
                if (dataLayerNodes instanceof IDisposable)
                    ((IDisposable)dataLayerNodes).Dispose();
            }
            // remove existed data layers from Thinkspace
            List_1$Enumerator lstEnumerator = lstDataLayers.GetEnumerator$TL_LSystem_Collections_Generic_List_1$$_Enumerator$$$LSystem_Object$$$T$$T$List_1$$();
            try
            {
                while (lstEnumerator.MoveNext())
                {
                    XmlElement eleExistedDataLayer = (XmlElement)lstEnumerator.get_Current$LSystem_Object$$$T$$Enumerator$$();
                    // Each old layer is detached from its parent, so the Thinkspace ends with only
                    // the copy appended below.
                    eleExistedDataLayer.get_ParentNode().RemoveChild(eleExistedDataLayer);
                }
            }
            finally
            {
                // List enumerator released even when a removal throws.
                lstEnumerator.Dispose();
            }

            // clone data layer
            XmlElement eleClonnedDataLayer = (XmlElement)eleDataLayer.CloneNode(true);
            // Only the copy is retyped ActiveSQL; the original keeps its type apart from the
            // temporary change below.
            eleClonnedDataLayer.SetAttribute("Type", "ActiveSQL");
            // The copy becomes the Thinkspace's only direct DataLayer.
            eleThinkspace.AppendChild(eleClonnedDataLayer);

            // set Active SQL
            String sOldDataLayerType = eleDataLayer.GetAttribute("Type");
            // ActiveSQL is set just for the command builder and restored on the next lines; if
            // GetCommand throws, the restore is skipped and the exception propagates.
            eleDataLayer.SetAttribute("Type", "ActiveSQL");
            // Built from the chosen connection element; GetCommand's return value is not used.
            SqlCommandBuilder oActiveSQL = new SqlCommandBuilder(eleConnection, true);
            oActiveSQL.GetCommand(eleConnection, eleDataLayer, false, true);
            // Restores the type saved before the command builder ran.
            eleDataLayer.SetAttribute("Type", sOldDataLayerType);
        }
        catch (Throwable $e)
        {
            // Same unchecked rethrow as in CreateAg.
            throw rethrowUnchecked($e);
        }
    }

    /**
     * Quotes each part of a dotted Source with the syntax's identifier quotes, then recurses into
     * SqlJoin/SqlQuery children with the same syntax. Sources starting with "Select", without a
     * dot, or marked SourceType "Query" are left as they are, but their joins are still visited.
     */
    protected final void FixSourceSchemas(XmlElement eleDataLayer, String sSyntax)
    {
        boolean bWrap = true;
        // A Source starting with "Select" is SQL text, not a table name, so it is not split.
        if (StringStaticWrapper.StartsWith(eleDataLayer.GetAttribute("Source"), "Select", 1))
        {
            bWrap = false;
        }
        // Without a dot there is no schema part to quote.
        if (!StringStaticWrapper.Contains(eleDataLayer.GetAttribute("Source"), "."))
        {
            bWrap = false;
        }
        // Query sources are skipped regardless of their text.
        if (StringStaticWrapper.Equals(eleDataLayer.GetAttribute("SourceType"), "Query", 1))
        {
            bWrap = false;
        }
        // Only adjust schema if we are not a query and we appear to have schemas
        if (bWrap)
        {
            // Square brackets are the default quotes when the syntax matches none of the cases
            // below.
            String sEscapePrefix = "[";
            String sEscapeSuffix = "]";
            String sLowerSyntax = StringStaticWrapper.ToLower(sSyntax);
            // The lowercased syntax picks the quote characters.
            switch (sLowerSyntax)
            {
                case "mysql":
                // MySQL and infobright syntaxes use backticks.
                case "infobright":
                    sEscapePrefix = "`";
                    sEscapeSuffix = "`";
                    break;
                default:
                {
                    // These syntaxes use double quotes; any other syntax keeps square brackets.
                    if (Operators.CompareString(sLowerSyntax, "oracle", false) == 0 || Operators.CompareString(sLowerSyntax, "redshift", false) == 0 || Operators.CompareString(sLowerSyntax, "vertica", false) == 0 || Operators.CompareString(sLowerSyntax, "postgresql", false) == 0 || Operators.CompareString(sLowerSyntax, "db2", false) == 0 || Operators.CompareString(sLowerSyntax, "iseries", false) == 0 || Operators.CompareString(sLowerSyntax, "datahub", false) == 0)
                    {
                        sEscapePrefix = "\"";
                        sEscapeSuffix = "\"";
                    }
                    break;
                }
            }
            String sSource = eleDataLayer.GetAttribute("Source");
            // Rewrites only when the Source lacks the opening or closing quote; for double quotes
            // both checks test the same character.
            if (!StringStaticWrapper.Contains(sSource, sEscapePrefix) || !StringStaticWrapper.Contains(sSource, sEscapeSuffix))
            {
                // Each dot-separated part is quoted on its own: "dbo.Orders" gives
                // "[dbo].[Orders]" with brackets, and "sales.orders" gives "`sales`.`orders`" with
                // backticks.
                String[] aNames = StringStaticWrapper.Split(sSource, new char[] { '.' });
                String sFixedName = StringStaticWrapper.Empty;
                for (int i = 0; i <= aNames.length - 1; i++)
                {
                    String tmpObjectName = aNames[i];
                    tmpObjectName = StringStaticWrapper.Format("{0}{1}{2}", sEscapePrefix, tmpObjectName, sEscapeSuffix);

                    // Parts after the first get their separating dot back in front.
                    if (i > 0)
                    {
                        tmpObjectName = StringStaticWrapper.Format(".{0}", tmpObjectName);
                    }
                    sFixedName = StringStaticWrapper.Concat(sFixedName, tmpObjectName);
                }
                // The quoted name replaces the original Source attribute.
                eleDataLayer.SetAttribute("Source", sFixedName);
            }
        }
        // Recursion reaches queries nested in joins at any depth, one SqlJoin/SqlQuery level per
        // call.
        IEnumerator queryNodes = eleDataLayer.SelectNodes("SqlJoin/SqlQuery").GetEnumerator();
        try
        {
            while (queryNodes.MoveNext())
            {
                XmlElement oQuery = (XmlElement)queryNodes.get_Current();
                // Uses the same syntax for every nested query.
                FixSourceSchemas(oQuery, sSyntax);
            }
        }
        finally
        {
            if (queryNodes instanceof IDisposable)
                ((IDisposable)queryNodes).Dispose();
        }
    }

    /**
     * Gives each column-less query a placeholder SqlColumn. The search covers the layer itself,
     * its nested DataLayers and its SqlQuery elements. For each one without a direct SqlColumn,
     * the first Column of the Table with the same Source in the saved query builder is added,
     * flagged rdSkipForDiscovery so SetQueryToThinkspace skips it.
     */
    private final void CheckForDataTableWithoutColumns(XmlElement eleSavedQueryBuilder, XmlElement eleDataLayer)
    {
        // The union with "." includes the data layer itself as well as every nested DataLayer and
        // SqlQuery.
        IEnumerator colQueryIterator = eleDataLayer.SelectNodes(".|.//DataLayer|.//SqlQuery").GetEnumerator();
        try
        {
            // load all queries
            while (colQueryIterator.MoveNext())
            {
                // get query
                XmlElement eleQuery = (XmlElement)colQueryIterator.get_Current();
                // does it have SqlColumns ?
                if (eleQuery.SelectNodes("SqlColumn").get_Count() == 0)
                {
                    // The Source as written; FixSourceSchemas runs after this, so it is still
                    // unquoted here.
                    String sTableName = eleQuery.GetAttribute("Source");
                    // Matches the Table whose Source equals this text exactly and takes its first
                    // Column.
                    XmlElement eleFirstColumn = (XmlElement)eleSavedQueryBuilder.SelectSingleNode(StringStaticWrapper.Format(".//Table[@Source=\"{0}\"]/Column", sTableName));
                    // A table not present in the query builder gets no placeholder and stays
                    // without columns.
                    if (Information.IsNothing(eleFirstColumn)) // no column of this table to add
                        continue;
                    XmlElement eleSqlColumn = eleQuery.get_OwnerDocument().CreateElement("SqlColumn");
                    eleQuery.AppendChild(eleSqlColumn);
                    // The flag marks the column as a utility column that SetQueryToThinkspace
                    // skips.
                    eleSqlColumn.SetAttribute("rdSkipForDiscovery", "True");
                    // ID joins table and column name: table "Orders" with column "Id" gives
                    // "Orders_Id".
                    eleSqlColumn.SetAttribute("ID", StringStaticWrapper.Format("{0}_{1}", sTableName, eleFirstColumn.GetAttribute("ColumnName")));
                    eleSqlColumn.SetAttribute("DataColumn", eleFirstColumn.GetAttribute("ColumnName"));
                    eleSqlColumn.SetAttribute("DataType", eleFirstColumn.GetAttribute("DataType"));
                    // Caption comes from the query builder column's FriendlyName.
                    eleSqlColumn.SetAttribute("Caption", eleFirstColumn.GetAttribute("FriendlyName"));
                }
            }
        }
        finally
        {
            // Disposes the enumerator when it supports disposal.
            if (colQueryIterator instanceof IDisposable)
                ((IDisposable)colQueryIterator).Dispose();
        }
    }
    
    /**
     * Fixed stream identifiers for Java serialization of this class.
     */
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Writes the default fields, then reports the end of serialization for this class to
     * FormatterServices, loading the Class object first if needed.
     */
    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            if (pluginClass == null)
                pluginClass = Class.forName("MeldaTra.MeldaTra");
            // Passes the stream and the class so serialization-end handling targets this type.
            FormatterServices.EndSerializationEvent(this, stream, pluginClass);
        }
        catch(Throwable $e)
        {
            throw rethrowUnchecked($e);
        }
    }

    /**
     * Constructor taking an ITypeable hands it to the base class and leaves the three fields null.
     */
    public MeldaTra(ITypeable typeable)
    {
        super(typeable);
    }

/**
 * XmlDocument whose Save and Load use the calling thread's rdServerObjects bookmark store when one
 * is assigned, and the file system otherwise. Exists and Remove use the store only.
 */
public static class XmlDocumentWrapper extends system.Xml.XmlDocument implements java.lang.Cloneable, clr.compiler.ITypeableImplementable
{
  /**
   * Cached Class object, filled lazily as in the outer class.
   */
  private static Class wrapperClass;
  // one bridge per thread: each request's own server objects
  private static final ThreadLocal<rdServerObjects> pluginBridge = new ThreadLocal<rdServerObjects>();

  /**
   * Returns the wrapper's descriptor only when the runtime class is exactly XmlDocumentWrapper.
   */
  public Type _GetType() throws ClassNotFoundException
  {
    if (wrapperClass == null)
      wrapperClass = Class.forName("MeldaTra.MeldaTra$XmlDocumentWrapper");
    return wrapperClass == this.getClass() ? __Attrib._INSTANCE : null;
  }
  
  /**
   * Parameterless constructor; the bridge is read per call from the thread-local, not stored in
   * the instance.
   */
  public XmlDocumentWrapper()
  {
  }
  
  /**
   * Stores the server objects for the calling thread only; the value stays on that thread until
   * the next AssignBridge there.
   */
  public static void AssignBridge(rdServerObjects plugin)
  {
    pluginBridge.set(plugin);
  }
  
  /**
   * With a bridge, the boxed document and path key go to BookmarkSave; without one the document is
   * written to the path directly.
   */
  public void Save(String filePath)
  {
    // Boxed empty, then given this document only when a bridge exists.
    ObjectRefWrapper document = Boxer.Box(null);
    ObjectRefWrapper key = Boxer.Box(filePath);
    if (!Information.IsNothing(pluginBridge.get()))
    {
      document.setValue(this);
      // The bookmark store receives the document and the path as its key.
      pluginBridge.get().BookmarkSave(document, key);
    }
    else
      super.Save((String) key.getValue());
  }
  
  /**
   * With a bridge, the node returned by BookmarkLoad is serialized and parsed again, so this
   * document gets its own copy of the content; without one the file at the path is read.
   */
  public void Load(String filePath)
  {
    // The path is boxed as the key for BookmarkLoad.
    ObjectRefWrapper key = Boxer.Box(filePath);
    if (!Information.IsNothing(pluginBridge.get()))
      super.LoadXml(((XmlNode) pluginBridge.get().BookmarkLoad(key)).get_OuterXml());
    else
      super.Load((String) key.getValue());
  }
  
  /**
   * Asks only the bridge; AssignBridge must have run on this thread first, or get() yields null
   * and the call throws.
   */
  public static boolean Exists(String filePath)
  {
    ObjectRefWrapper key = Boxer.Box(filePath);
    // The boxed path is the bookmark key.
    return pluginBridge.get().BookmarkExists(key);
  }

  /**
   * Deletes through the bridge only, with the same precondition as Exists.
   */
  public static void Remove(String BookmarkId)
  {
    ObjectRefWrapper key = Boxer.Box(BookmarkId);
    // The boxed ID is the key passed to BookmarkDelete.
    pluginBridge.get().BookmarkDelete(key);
  }
  
  /**
   * Same serialization hook as the outer class, using the wrapper's Class object.
   */
  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      stream.defaultWriteObject();
      if (wrapperClass == null)
        wrapperClass = Class.forName("MeldaTra.MeldaTra$XmlDocumentWrapper");
      FormatterServices.EndSerializationEvent(this, stream, wrapperClass);
    }
    catch (Throwable $e)
    {
      throw rethrowUnchecked($e);
    }
  }
  
  public XmlDocumentWrapper(clr.compiler.ITypeable dummy)
  {
    super(dummy);
  }
  
  /**
   * Same stream identifiers as the outer class.
   */
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  /**
   * Type description of the wrapper for the clr.compiler runtime: name, base type, constructor,
   * the pluginBridge field and public methods.
   */
  public static class __Attrib extends clr.compiler.TypeInfo implements java.lang.Cloneable
  {
    public static final __Attrib _INSTANCE;
    
    static
    {
      // A single shared instance, created when the class is initialized.
      _INSTANCE = new __Attrib(); 
    }
    
    public __Attrib()
    {
      
    }
    
    public void createTypeData()
    {
      // Registers the wrapper as nested in MeldaTra.MeldaTra with XmlDocument as base.
      super.addTypeData("MeldaTra.MeldaTra+XmlDocumentWrapper", "MeldaTra", 2, null, "MeldaTra.MeldaTra", null);
      super.addBaseType("System.Xml.XmlDocument");
    }
    
    public void createConstructorData()
    {
      // Describes the parameterless constructor.
      super.addConstructorData(".ctor", 0x1806, 0, null, null, new ParameterInfo[] { null }, null);
    }
    
    public void createFieldData()
    {
      // Describes the pluginBridge field as rdServerObjects-typed.
      super.addFieldData("pluginBridge", "pluginBridge", "rdPlugin.rdServerObjects", 17, null);
    }
    
    protected String[] GetNonPrivateMethodsNames()
    {
      // Names for which createMethodData supplies data.
      return new String[] { "AssignBridge", "Save", "Load", "Exists", "Remove" };
    }
    
    /**
     * Looked up by lowercased name; unknown names return null.
     */
    protected MethodData[] createMethodData(String methodName)
    {
      if (methodName.equals("assignbridge"))
      {
        GenericParameterType[] genericParameters = null;
        return new MethodData[] { TypeInfo.CreateMethodData("AssignBridge", "AssignBridge", 22, 0, null, null, "", new ParameterInfo[] { null, super.createParameterInfo("pluginBridge", "rdPlugin.rdServerObjects", 1, 0, genericParameters) }, genericParameters, 0, 0, 0) };
      }
      if (methodName.equals("exists"))
      {
        GenericParameterType[] genericParameters = null;
        return new MethodData[] { TypeInfo.CreateMethodData("Exists", "Exists", 22, 0, null, null, "", new ParameterInfo[] { super.createParameterInfo(null, "System.Boolean", 0, 0, genericParameters), super.createParameterInfo("filePath", "System.String", 1, 0, genericParameters) }, genericParameters, 0, 0, 3) };
      }
      if (methodName.equals("load"))
      {
        GenericParameterType[] genericParameters = null;
        // Load and Save share one flag value here, distinct from the static methods' value.
        return new MethodData[] { TypeInfo.CreateMethodData("Load", "Load", 582, 0, null, null, "", new ParameterInfo[] { null, super.createParameterInfo("filePath", "System.String", 1, 0, genericParameters) }, genericParameters, 0, 0, 2) };
      }
      if (methodName.equals("remove"))
      {
        GenericParameterType[] genericParameters = null;
        return new MethodData[] { TypeInfo.CreateMethodData("Remove", "Remove", 22, 0, null, null, "", new ParameterInfo[] { null, super.createParameterInfo("filePath", "System.String", 1, 0, genericParameters) }, genericParameters, 0, 0, 4) };
      }
      if (methodName.equals("save"))
      {
        GenericParameterType[] genericParameters = null;
        return new MethodData[] { TypeInfo.CreateMethodData("Save", "Save", 582, 0, null, null, "", new ParameterInfo[] { null, super.createParameterInfo("filePath", "System.String", 1, 0, genericParameters) }, genericParameters, 0, 0, 1) };
      }
      // No data for names not listed above.
      return null;
    }

    public static final long versionSignature = 1355918497L;
  }
}

    /**
     * Type description of MeldaTra: name, nested wrapper, base type, constructor, fields and
     * method names.
     */
    public static class __Attrib extends clr.compiler.TypeInfo implements java.lang.Cloneable
  {
    public static final __Attrib _INSTANCE;
    
    static
    {
      // A single shared instance, created when the class is initialized.
      _INSTANCE = new __Attrib(); 
    }
    
    public __Attrib()
    {
      
    }
    
    public void createTypeData()
    {
      // Lists the wrapper as the nested type.
      super.addTypeData("MeldaTra.MeldaTra", "MeldaTra", 1, null, null, new String[] { "MeldaTra.MeldaTra+XmlDocumentWrapper" });
      super.addBaseType("System.Object");
    }
    
    public void createConstructorData()
    {
      // Describes the parameterless constructor.
      super.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
    }
    
    public void createFieldData()
    {
      // The three instance fields are described with the same flag value.
      super.addFieldData("xmlSettings", "xmlSettings", "System.Xml.XmlDocument", 1, null);
      super.addFieldData("xmlReport", "xmlReport", "System.Xml.XmlDocument", 1, null);
      super.addFieldData("serverObjects", "serverObjects", "rdPlugin.rdServerObjects", 1, null);
    }
    
    protected String[] GetPrivateMethodsNames()
    {
      // Private methods exposed to reflection.
      return new String[] { "SetQueryToThinkspace", "SetDataLayer", "CheckForDataTableWithoutColumns" };
    }
    
    protected String[] GetNonPrivateMethodsNames()
    {
      // Non-private methods exposed to reflection.
      return new String[] { "CreateAg", "CleanAg", "FixSourceSchemas" };
    }
    
    public void createReflectionCache()
    {
      // Sets up the reflection cache whose slot 0 holds the method used in SetQueryToThinkspace.
      super.InitReflectionCache(4, 1);
    }
    
    /**
     * Matches the lowercased method name and returns one entry, or null for an unknown name.
     */
    protected MethodData[] createMethodData(String methodName)
    {
      if (methodName.equals("checkfordatatablewithoutcolumns"))
      {
        GenericParameterType[] genericParameters = null;
        return new MethodData[] { TypeInfo.CreateMethodData("CheckForDataTableWithoutColumns", "CheckForDataTableWithoutColumns", 1, 0, null, null, "", new ParameterInfo[] { null, super.createParameterInfo("eleSavedQueryBuilder", "System.Xml.XmlElement", 1, 0, genericParameters), super.createParameterInfo("eleDataLayer", "System.Xml.XmlElement", 2, 0, genericParameters) }, genericParameters, 0, 0, 5) };
      }
      if (methodName.equals("cleanag"))
      {
        GenericParameterType[] genericParameters = null;
        return new MethodData[] { TypeInfo.CreateMethodData("CleanAg", "CleanAg", 6, 0, null, null, "", new ParameterInfo[] { null, super.createParameterInfo("rdObjects", "rdPlugin.rdServerObjects", 1, 32768, genericParameters) }, genericParameters, 0, 0, 1) };
      }
      if (methodName.equals("createag"))
      {
        GenericParameterType[] genericParameters = null;
        return new MethodData[] { TypeInfo.CreateMethodData("CreateAg", "CreateAg", 6, 0, null, null, "", new ParameterInfo[] { null, super.createParameterInfo("rdObjects", "rdPlugin.rdServerObjects", 1, 32768, genericParameters) }, genericParameters, 0, 0, 0) };
      }
      if (methodName.equals("fixsourceschemas"))
      {
        GenericParameterType[] genericParameters = null;
        return new MethodData[] { TypeInfo.CreateMethodData("FixSourceSchemas", "FixSourceSchemas", 4, 0, null, null, "", new ParameterInfo[] { null, super.createParameterInfo("eleDataLayer", "System.Xml.XmlElement", 1, 0, genericParameters), super.createParameterInfo("sSyntax", "System.String", 2, 0, genericParameters) }, genericParameters, 0, 0, 4) };
      }
      if (methodName.equals("setdatalayer"))
      {
        GenericParameterType[] genericParameters = null;
        return new MethodData[] { TypeInfo.CreateMethodData("SetDataLayer", "SetDataLayer", 1, 0, null, null, "", new ParameterInfo[] { null, super.createParameterInfo("eleDataLayer", "System.Xml.XmlElement", 1, 0, genericParameters), super.createParameterInfo("eleSavedQueryBuilder", "System.Xml.XmlElement", 2, 0, genericParameters), super.createParameterInfo("eleThinkspace", "System.Xml.XmlElement", 3, 0, genericParameters) }, genericParameters, 0, 0, 3) };
      }
      if (methodName.equals("setquerytothinkspace"))
      {
        GenericParameterType[] genericParameters = null;
        return new MethodData[] { TypeInfo.CreateMethodData("SetQueryToThinkspace", "SetQueryToThinkspace", 1, 0, null, null, "", new ParameterInfo[] { null, super.createParameterInfo("eleThinkspace", "System.Xml.XmlElement", 1, 0, genericParameters), super.createParameterInfo("eleSavedQueryBuilder", "System.Xml.XmlElement", 2, 0, genericParameters), super.createParameterInfo("eleDataLayer", "System.Xml.XmlElement", 3, 0, genericParameters) }, genericParameters, 0, 0, 2) };
      }
      return null;
    }

    public static final long versionSignature = 1355918497L;
  }

  /**
   * Type erasure makes the cast to T unchecked, so any throwable, checked or not, is thrown as is
   * without a throws clause at the call site. The RuntimeException return type lets callers write
   * "throw rethrowUnchecked(e)", though the method returns nothing.
   */
  private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrowUnchecked(Throwable $ex) throws T
  {
    throw (T) $ex;
  }
}
