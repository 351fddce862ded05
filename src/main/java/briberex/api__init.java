/*
 * Builds an analysis db for a project and renames a var or namespace on disk. project-db creates
 * an atom with source paths root/src and root/test, then analyze-paths! walks those paths and
 * hands each file's text to analyze-document!, which stores the analyzer's result under the
 * filename. rename! builds such a db and finds the definition of the from symbol. It then asks the
 * rename feature for document changes, writes the text edits and moves any renamed files. __init0
 * resolves the Vars before load binds their roots, so it must run first.
 */
package briberex;

import briberex.feature.rename__init;
import clojure.lang.*;
import elvemex.impl.analyzer__init;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.concurrent.Callable;

/**
 * Loader of the briberex.api namespace: the db of a project's analysis, one document's analysis in
 * it, and rename! for the command line and the pod.
 */
public class api__init {
/**
 * Holds clojure.core/in-ns; load calls it first so that the Vars below are defined in the
 * namespace named by const__1.
 */
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var projectDbVar;
public static Var analyzePathsVar;
public static Var analyzeDocumentVar;
public static Var renameVar;

public static void load(){
((IFn)const__0.getRawRoot()).invoke(const__1);
((IFn)new api$loading__6737__auto____1()).invoke();
// Adds the namespace to *loaded-libs* inside a transaction, skipped only when the namespace is
// clojure.core itself.
if(!((Symbol)const__1).equals(const__2)) try {LockingTransaction.runInTransaction((Callable)new api$fn__2());} catch (Exception e) {throw Util.sneakyThrow(e);}
projectDbVar.setMeta((IPersistentMap)RT.readString("{:arglists ([project-root])}"));
projectDbVar.bindRoot(new api$project_db());
analyzePathsVar.setMeta((IPersistentMap)RT.readString("{:arglists ([db])}"));
analyzePathsVar.bindRoot(new api$analyze_paths_BANG_());
analyzeDocumentVar.setMeta((IPersistentMap)RT.readString("{:arglists ([db filename text])}"));
analyzeDocumentVar.bindRoot(new api$analyze_document_BANG_());
renameVar.setMeta(RT.map(Keyword.intern("arglists"), RT.list(RT.vector(RT.map(Keyword.intern("keys"), RT.vector(Symbol.intern("from"), Symbol.intern("to"), Symbol.intern("project-root"))))),
  Keyword.intern("doc"), "Renames the var or namespace from to to across the project's files on disk."));
renameVar.bindRoot(new api$rename_BANG_());
}

public static void __init0(){
const__0 = (Var)RT.var("clojure.core", "in-ns");
const__1 = Symbol.intern(null, "briberex.api");
const__2 = Symbol.intern(null, "clojure.core");
projectDbVar = RT.var("briberex.api", "project-db");
analyzePathsVar = RT.var("briberex.api", "analyze-paths!");
analyzeDocumentVar = RT.var("briberex.api", "analyze-document!");
renameVar = RT.var("briberex.api", "rename!");
}

static {
__init0();
// The thread bindings pushed here are popped in the finally even when load throws, so the caller's
// current namespace is always restored.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("briberex.api__init").getClassLoader());
try {
load();
} finally {Var.popThreadBindings();}
}
}

/** Refers clojure.core and loads the analyzer, the rename feature and the shared namespace. */
final class api$loading__6737__auto____1 extends AFunction {
public Object invoke(){
RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
return RT.var("clojure.core", "load").invoke("/elvemex/impl/analyzer", "/briberex/feature/rename", "/briberex/queries", "/briberex/shared");
}
}

/** Adds the namespace to clojure.core/*loaded-libs*. */
final class api$fn__2 extends AFunction {
public Object invoke(){return ((Ref)RT.var("clojure.core", "*loaded-libs*").deref()).commute((IFn)RT.var("clojure.core", "conj").getRawRoot(), RT.list(api__init.const__1));}
}

/**
 * (project-db project-root): a db atom whose source paths are the root's src and test, analyzed,
 * for a client that takes document changes.
 */
final class api$project_db extends AFunction {
public Object invoke(Object projectRoot){
// The root is made absolute and normalized so that the source paths and the root URI match the
// filenames analyze-paths! builds; "proj" run from /w gives /w/proj/src and /w/proj/test.
Path root = Paths.get((String)projectRoot).toAbsolutePath().normalize();
// Setting the document-changes flag makes client-changes answer with :document-changes, the form
// rename! reads back.
Object db = new Atom(RT.map(Keyword.intern("analysis"), PersistentHashMap.EMPTY, Keyword.intern("documents"), PersistentHashMap.EMPTY,
  Keyword.intern("settings"), RT.map(Keyword.intern("source-paths"), RT.set(root.resolve("src").toString(), root.resolve("test").toString())),
  Keyword.intern("client-capabilities"), RT.map(Keyword.intern("workspace"), RT.map(Keyword.intern("workspace-edit"), RT.map(Keyword.intern("document-changes"), true))),
  Keyword.intern("project-root-uri"), shared__init.filenameToUriVar.invoke(root.toString())));
// The db is analyzed before it is returned, so callers receive it with every source file already
// analyzed.
api__init.analyzePathsVar.invoke(db);
return db;
}
}

/** (analyze-paths! db): analyzes every Clojure file under the db's source paths. */
final class api$analyze_paths_BANG_ extends AFunction {
public Object invoke(Object db){
Object settings = RT.get(((Atom)db).deref(), Keyword.intern("settings"));
// Source paths come from a set, so their order is unspecified; only the files within one path are
// sorted.
for(ISeq s = RT.seq(RT.get(settings, Keyword.intern("source-paths"))); s != null; s = s.next()){
  Path dir = Paths.get((String)s.first());
  // A source path that does not exist, such as a project without test, is skipped instead of
  // failing the walk.
  if(!Files.isDirectory(dir)) continue;
  try(java.util.stream.Stream<Path> files = Files.walk(dir)){
    // Matches names ending in .clj, .cljc or .cljs. The try-with-resources closes the walk stream,
    // and each file is read as UTF-8 and keyed by its absolute normalized path.
    for(Path p : (Iterable<Path>)files.filter(p -> p.toString().matches(".*\\.clj[cs]?$")).sorted()::iterator)
      api__init.analyzeDocumentVar.invoke(db, p.toAbsolutePath().normalize().toString(), new String(Files.readAllBytes(p), StandardCharsets.UTF_8));
  } catch (IOException e) {throw Util.sneakyThrow(e);}
}
return db;
}
}

/**
 * (analyze-document! db filename text): the file's analysis into the db; a file that fails to
 * parse is reported on standard error and left out.
 */
final class api$analyze_document_BANG_ extends AFunction {
public Object invoke(Object db, Object filename, Object text){
Object analysis;
try {
  analysis = analyzer__init.analyzeVar.invoke(filename, text);
} catch (ExceptionInfo e) {
  IPersistentMap d = e.getData();
  // Printed as filename:line:col: message, using the line and col that the analyzer puts in the
  // exception data.
  System.err.println(filename + ":" + d.valAt(Keyword.intern("line")) + ":" + d.valAt(Keyword.intern("col")) + ": " + e.getMessage());
  analysis = null;
}
Object a = analysis;
return ((Atom)db).swap(new AFunction(){
  public Object invoke(Object state){
    Object all = RT.get(state, Keyword.intern("analysis"));
    // A failed parse removes any earlier analysis of the file, so stale elements do not outlive a
    // broken edit; a successful parse replaces it. The swap function only reads the captured
    // result, so a retry gives the same state.
    return RT.assoc(state, Keyword.intern("analysis"), a == null ? RT.var("clojure.core", "dissoc").invoke(all, filename) : RT.assoc(all, filename, a));
  }
});
}
}

/** (rename! {:keys [from to project-root]}): renames on disk; {:result-code n :message s}. */
final class api$rename_BANG_ extends AFunction {
static Object get(Object m, String k){return RT.get(m, Keyword.intern(k));}
static Object result(long code, String message){return RT.map(Keyword.intern("result-code"), code, Keyword.intern("message"), message);}

public Object invoke(Object opts){
Object from = get(opts, "from"), to = get(opts, "to"), root = get(opts, "project-root");
// Without a project root the JVM working directory is used; building the db analyzes the whole
// project before any lookup.
Atom db = (Atom)api__init.projectDbVar.invoke(root == null ? System.getProperty("user.dir") : root.toString());
Symbol f = Symbol.intern(from.toString());
Object definition = null;
// Scans every element of every file. The first match is kept unless it was defined by
// potemkin/import-vars, in which case a later match replaces it.
for(ISeq files = RT.seq(get(db.deref(), "analysis")); files != null; files = files.next())
  for(ISeq s = RT.seq(((IMapEntry)files.first()).val()); s != null; s = s.next()){
    Object e = s.first();
    boolean var = f.getNamespace() != null && Keyword.intern("var-definitions").equals(get(e, "bucket"))
      && Symbol.intern(f.getNamespace()).equals(get(e, "ns")) && Symbol.intern(f.getName()).equals(get(e, "name"));
    boolean namespace = f.getNamespace() == null && Keyword.intern("namespace-definitions").equals(get(e, "bucket")) && f.equals(get(e, "name"));
    // A definition made by import-vars only when there is no other.
    if((var || namespace) && (definition == null || Symbol.intern("potemkin/import-vars").equals(get(definition, "defined-by")))) definition = e;
  }
// Result code 1 is the value -main turns into a non-zero exit status.
if(definition == null) return result(1, "Symbol " + from + " not found in project");
Object uri = shared__init.filenameToUriVar.invoke(get(definition, "filename"));
// Positions come straight from the analysis and are 1-based, the same form the server produces by
// adding one to LSP positions.
Object answer = rename__init.renameVar.invoke(uri, to.toString(), get(definition, "name-row"), get(definition, "name-col"), db);
if(get(answer, "error") != null) return result(1, (String)get(get(answer, "error"), "message"));
try {
  // Text edits run before any move because their URIs name files at their old paths. The second
  // pass then moves each file whose change carries a :kind.
  for(ISeq s = RT.seq(get(answer, "document-changes")); s != null; s = s.next()) if(get(s.first(), "edits") != null) apply(s.first());
  for(ISeq s = RT.seq(get(answer, "document-changes")); s != null; s = s.next()) if(get(s.first(), "kind") != null) {
    Path source = Paths.get((String)shared__init.uriToFilenameVar.invoke(get(s.first(), "old-uri")));
    Path target = Paths.get((String)shared__init.uriToFilenameVar.invoke(get(s.first(), "new-uri")));
    // Creates the directories of the new path. Files.move without options fails if the target
    // already exists, and that IOException is rethrown unchecked.
    Files.createDirectories(target.getParent());
    Files.move(source, target);
  }
} catch (IOException e) {throw Util.sneakyThrow(e);}
return result(0, "Renamed " + from + " to " + to);
}

/** Writes a document's edits into its file, the last first so that earlier offsets hold. */
static void apply(Object change) throws IOException {
Path file = Paths.get((String)shared__init.uriToFilenameVar.invoke(get(get(change, "text-document"), "uri")));
StringBuilder text = new StringBuilder(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
java.util.List<Object> edits = new java.util.ArrayList<>((java.util.Collection<Object>)get(change, "edits"));
// Sorts by start offset, highest first, so an edit at offset 40 is applied before one at offset 10
// and cannot shift where offset 10 points.
edits.sort((a, b) -> Long.compare(offset(text, get(get(b, "range"), "start")), offset(text, get(get(a, "range"), "start"))));
for(Object e : edits)
  text.replace((int)offset(text, get(get(e, "range"), "start")), (int)offset(text, get(get(e, "range"), "end")), (String)get(e, "new-text"));
Files.write(file, text.toString().getBytes(StandardCharsets.UTF_8));
}

static long offset(CharSequence text, Object position){
long line = RT.longCast(get(position, "line")), offset = 0;
for(; line > 0; offset++) if(text.charAt((int)offset) == '\n') line--;
return offset + RT.longCast(get(position, "character"));
}
}
