/*
 * Runs a language server over JSON-RPC with Content-Length framing. run-server! keeps one db atom,
 * reads each framed message and turns its JSON keys into kebab-case keywords. Messages without an
 * id go to notify, which stores and re-analyzes opened or changed documents; requests go to
 * handle, whose answer is written back with camelCase keys. initialize sets the source paths and
 * capabilities that analysis and rename read; before it, the source paths are empty. exit or the
 * end of input stops the loop.
 */
package briberex;

import briberex.feature.rename__init;
import clojure.lang.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/**
 * Loader of the language-server namespace that briberex.Server forwards to: JSON-RPC over a pair
 * of streams with Content-Length framing.
 */
public class server__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var mainVar;
public static Var runServerVar;

public static void load(){
((IFn)const__0.getRawRoot()).invoke(const__1);
((IFn)new server$loading__6737__auto____1()).invoke();
if(!((Symbol)const__1).equals(const__2)) try {LockingTransaction.runInTransaction((Callable)new server$fn__2());} catch (Exception e) {throw Util.sneakyThrow(e);}
runServerVar.setMeta(RT.map(Keyword.intern("arglists"), RT.list(RT.vector(Symbol.intern("in"), Symbol.intern("out")))));
runServerVar.bindRoot(new server$run_server_BANG_());
mainVar.setMeta(RT.map(Keyword.intern("arglists"), RT.list(RT.vector(Symbol.intern("&"), Symbol.intern("args")))));
mainVar.bindRoot(new server$_main());
}

public static void __init0(){
const__0 = (Var)RT.var("clojure.core", "in-ns");
const__1 = Symbol.intern(null, "clojure-lsp.server");
const__2 = Symbol.intern(null, "clojure.core");
mainVar = RT.var("clojure-lsp.server", "-main");
runServerVar = RT.var("clojure-lsp.server", "run-server!");
}

static {
__init0();
clojure.lang.Compiler.pushNSandLoader(RT.classForName("briberex.server__init").getClassLoader());
try {
load();
} finally {Var.popThreadBindings();}
}
}

/** Refers clojure.core, requires clojure.data.json and loads briberex.api and the rename feature. */
final class server$loading__6737__auto____1 extends AFunction {
public Object invoke(){
RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
RT.var("clojure.core", "require").invoke(Symbol.intern("clojure.data.json"));
return RT.var("clojure.core", "load").invoke("/briberex/api", "/briberex/feature/rename", "/briberex/shared");
}
}

/** Adds the namespace to clojure.core/*loaded-libs*. */
final class server$fn__2 extends AFunction {
public Object invoke(){return ((Ref)RT.var("clojure.core", "*loaded-libs*").deref()).commute((IFn)RT.var("clojure.core", "conj").getRawRoot(), RT.list(server__init.const__1));}
}

/** (-main & args): the language server on stdin and stdout. */
final class server$_main extends RestFn {
public int getRequiredArity(){return 0;}
/**
 * The command-line arguments are ignored; the server always uses the process's stdin and stdout.
 */
protected Object doInvoke(Object args){return server__init.runServerVar.invoke(System.in, System.out);}
}

/** (run-server! in out): answers the client's messages until exit, or until in ends. */
final class server$run_server_BANG_ extends AFunction {
static Object get(Object m, String k){return RT.get(m, Keyword.intern(k));}
static Object getIn(Object m, String... ks){for(String k : ks) m = get(m, k); return m;}

/** JSON keys as kebab-case keywords on the way in. */
static final IFn KEBAB = new AFunction(){
  // Inserts a hyphen before each capital that follows a lowercase letter or digit, then
  // lowercases, so "rootUri" becomes :root-uri. Only keys change; values such as method names keep
  // their case.
  public Object invoke(Object k){return Keyword.intern(((String)k).replaceAll("([a-z0-9])([A-Z])", "$1-$2").toLowerCase());}
};
/** Keyword keys as camelCase on the way out; other keys (uris) as they are. */
static final IFn CAMEL = new AFunction(){
  public Object invoke(Object k){
    // Non-keyword keys, such as the file URIs in a :changes map, are written unchanged.
    if(!(k instanceof Keyword)) return k.toString();
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("-([a-z])").matcher(((Keyword)k).getName());
    StringBuilder sb = new StringBuilder();
    while(m.find()) m.appendReplacement(sb, m.group(1).toUpperCase());
    return m.appendTail(sb).toString();
  }
};

static String readMessage(InputStream in) throws IOException {
// -1 means no Content-Length header has been seen yet, so a blank line before one is skipped
// instead of ending the headers.
int length = -1;
for(String line = readLine(in); line != null; line = readLine(in)){
  if(line.isEmpty()){
    if(length < 0) continue;
    byte[] body = in.readNBytes(length);
    // A body cut short by the end of the stream is treated as end of input, the same as a null
    // from readLine.
    return body.length < length ? null : new String(body, StandardCharsets.UTF_8);
  }
  // The header name is matched case-insensitively, and 15 is the length of "content-length:".
  // Other headers are ignored.
  if(line.toLowerCase().startsWith("content-length:")) length = Integer.parseInt(line.substring(15).trim());
}
return null;
}

static String readLine(InputStream in) throws IOException {
StringBuilder sb = new StringBuilder();
// Reads byte by byte up to \n and drops \r, so both CRLF and LF endings work; each byte is taken
// as one char. End of stream returns null even after a partial line.
for(int c = in.read(); c != '\n'; c = in.read()){
  if(c < 0) return null;
  if(c != '\r') sb.append((char)c);
}
return sb.toString();
}

static void write(OutputStream out, Object message) throws IOException {
String json = (String)RT.var("clojure.data.json", "write-str").invoke(message, Keyword.intern("key-fn"), CAMEL);
byte[] body = json.getBytes(StandardCharsets.UTF_8);
// The length counts UTF-8 bytes of the body, matching how readMessage reads it with readNBytes.
out.write(("Content-Length: " + body.length + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
out.write(body);
// Flushed after every message so the client gets each answer without waiting for a buffer to fill.
out.flush();
}

static Object error(long code, Object message){return RT.map(Keyword.intern("code"), code, Keyword.intern("message"), message);}

/** A request's answer: its result, or {:error e} for a JSON-RPC error. */
static Object handle(Atom db, String method, Object params){
switch(method){
case "initialize": {
  Object rootUri = get(params, "root-uri");
  // root-uri is preferred over root-path; either one ends up as a filesystem path.
  String root = rootUri != null ? (String)shared__init.uriToFilenameVar.invoke(rootUri) : (String)get(params, "root-path");
  db.swap(new AFunction(){
    public Object invoke(Object state){
      Object s = RT.assoc(RT.assoc(state, Keyword.intern("client-capabilities"), get(params, "capabilities")), Keyword.intern("project-root-uri"), rootUri);
      // Source paths are replaced only when a root is known; otherwise the empty set from
      // run-server! stays and analyze-paths! finds nothing.
      return root == null ? s : RT.assoc(s, Keyword.intern("settings"), RT.map(Keyword.intern("source-paths"), RT.set(root + "/src", root + "/test")));
    }
  });
  api__init.analyzePathsVar.invoke(db);
  // Text sync kind 1 means full documents, which is why notify takes whole texts; prepare-provider
  // asks the client to call prepareRename first.
  return RT.map(Keyword.intern("capabilities"), RT.map(Keyword.intern("text-document-sync"), 1L,
    Keyword.intern("rename-provider"), RT.map(Keyword.intern("prepare-provider"), true)));
}
case "textDocument/prepareRename": case "textDocument/rename": {
  Object uri = getIn(params, "text-document", "uri");
  Object row = Numbers.inc(getIn(params, "position", "line")), col = Numbers.inc(getIn(params, "position", "character"));
  Object answer = method.endsWith("prepareRename") ? rename__init.prepareRenameVar.invoke(uri, row, col, db)
    : rename__init.renameVar.invoke(uri, get(params, "new-name"), row, col, db);
  // A feature error becomes JSON-RPC error -32602 in a map holding only :error, the shape
  // run-server! recognises.
  return get(answer, "error") != null ? RT.map(Keyword.intern("error"), error(-32602, getIn(answer, "error", "message"))) : answer;
}
case "shutdown": return null;
// -32601 is the JSON-RPC code for an unknown method.
default: return RT.map(Keyword.intern("error"), error(-32601, "Method not found: " + method));
}
}

/** A notification: didOpen and didChange keep the text and re-analyze it; others are ignored. */
static void notify(Atom db, String method, Object params){
if(!method.equals("textDocument/didOpen") && !method.equals("textDocument/didChange")) return;
Object uri = getIn(params, "text-document", "uri"), version = getIn(params, "text-document", "version");
// With full sync each change carries the whole text, so only the last change matters.
Object text = method.endsWith("didOpen") ? getIn(params, "text-document", "text") : get(RT.var("clojure.core", "last").invoke(get(params, "content-changes")), "text");
// The document is stored by URI as {:v version :text text}, while the analysis that follows is
// keyed by filename.
db.swap(RT.var("clojure.core", "assoc-in"), RT.vector(Keyword.intern("documents"), uri), RT.map(Keyword.intern("v"), version, Keyword.intern("text"), text));
api__init.analyzeDocumentVar.invoke(db, shared__init.uriToFilenameVar.invoke(uri), text);
}

public Object invoke(Object in, Object out){
Atom db = new Atom(RT.map(Keyword.intern("analysis"), PersistentHashMap.EMPTY, Keyword.intern("documents"), PersistentHashMap.EMPTY,
  Keyword.intern("settings"), RT.map(Keyword.intern("source-paths"), PersistentHashSet.EMPTY), Keyword.intern("client-capabilities"), PersistentArrayMap.EMPTY));
try {
  for(String body = readMessage((InputStream)in); body != null; body = readMessage((InputStream)in)){
    Object message = RT.var("clojure.data.json", "read-str").invoke(body, Keyword.intern("key-fn"), KEBAB);
    String method = (String)get(message, "method");
    // exit ends the loop without a reply.
    if(method.equals("exit")) return null;
    // A message without an id is a notification and gets no response.
    if(get(message, "id") == null){notify(db, method, get(message, "params")); continue;}
    Object answer = handle(db, method, get(message, "params"));
    // Only a map whose single key is :error is sent as an error; anything else, including
    // shutdown's null, goes out as :result.
    Object err = answer instanceof IPersistentMap && ((IPersistentMap)answer).count() == 1 ? get(answer, "error") : null;
    write((OutputStream)out, RT.map(Keyword.intern("jsonrpc"), "2.0", Keyword.intern("id"), get(message, "id"),
      err != null ? Keyword.intern("error") : Keyword.intern("result"), err != null ? err : answer));
  }
} catch (IOException e) {throw Util.sneakyThrow(e);}
return null;
}
}
