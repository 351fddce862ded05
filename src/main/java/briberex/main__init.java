/*
 * Command-line entry for the namespace named by const__1. -main treats its first argument as a
 * command, defaulting to listen, which runs the server namespace's run-server! on stdin and
 * stdout. rename parses flag pairs, calls briberex.api/rename! and exits with its result code.
 * Loading pulls in briberex.api and the server namespace first, so both Vars are bound before
 * -main runs.
 */
package briberex;

import clojure.lang.*;
import java.util.concurrent.Callable;

/**
 * Loader of the command-line namespace that briberex.main forwards to: -main renames through
 * briberex.api or runs the language server.
 */
public class main__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var mainVar;

public static void load(){
((IFn)const__0.getRawRoot()).invoke(const__1);
((IFn)new main$loading__6737__auto____1()).invoke();
if(!((Symbol)const__1).equals(const__2)) try {LockingTransaction.runInTransaction((Callable)new main$fn__2());} catch (Exception e) {throw Util.sneakyThrow(e);}
mainVar.setMeta(RT.map(Keyword.intern("arglists"), RT.list(RT.vector(Symbol.intern("&"), Symbol.intern("args")))));
mainVar.bindRoot(new main$_main());
}

public static void __init0(){
const__0 = (Var)RT.var("clojure.core", "in-ns");
const__1 = Symbol.intern(null, "clojure-lsp.main");
const__2 = Symbol.intern(null, "clojure.core");
mainVar = RT.var("clojure-lsp.main", "-main");
}

static {
__init0();
// Bindings pushed for the load are popped in the finally whether or not load succeeds.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("briberex.main__init").getClassLoader());
try {
load();
} finally {Var.popThreadBindings();}
}
}

/** Refers clojure.core and loads briberex.api and the server namespace. */
final class main$loading__6737__auto____1 extends AFunction {
public Object invoke(){
RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
return RT.var("clojure.core", "load").invoke("/briberex/api", "/briberex/server");
}
}

/** Adds the namespace to clojure.core/*loaded-libs*. */
final class main$fn__2 extends AFunction {
public Object invoke(){return ((Ref)RT.var("clojure.core", "*loaded-libs*").deref()).commute((IFn)RT.var("clojure.core", "conj").getRawRoot(), RT.list(main__init.const__1));}
}

/** (-main & args): rename --from X --to Y [--project-root DIR], listen (the default) or --help. */
final class main$_main extends RestFn {
static final String USAGE = String.join("\n",
  "Usage: briberex [listen | rename --from SYMBOL --to SYMBOL [--project-root DIR] | --help]",
  "  listen    runs the language server on stdin/stdout (also with no command)",
  "  rename    renames a var (qualified symbols) or a namespace (unqualified symbols, its file moves)",
  "            across the project's files; --project-root defaults to the current directory",
  "  --help    prints this usage");

public int getRequiredArity(){return 0;}

protected Object doInvoke(Object args){
// A call with no arguments passes a null rest seq, which becomes an empty list here so that the
// default command applies.
java.util.List<Object> a = args == null ? java.util.List.of() : new java.util.ArrayList<>((java.util.Collection<Object>)RT.seq(args));
String command = a.isEmpty() ? "listen" : (String)a.get(0);
switch(command){
case "listen": return RT.var("clojure-lsp.server", "run-server!").invoke(System.in, System.out);
case "--help": System.out.println(USAGE); return null;
case "rename":
  java.util.Map<String, String> options = new java.util.HashMap<>();
  // Arguments after the command are read as flag/value pairs; for rename --from a/b --to a/c, i
  // takes 1 and then 3. A trailing flag without a value is dropped, and a repeated flag keeps its
  // last value.
  for(int i = 1; i + 1 < a.size(); i += 2) options.put((String)a.get(i), (String)a.get(i + 1));
  // Missing --from or --to prints the usage to standard error and exits with status 1 before
  // rename! is called.
  for(String required : new String[]{"--from", "--to"})
    if(options.get(required) == null){System.err.println("Missing option " + required + "\n" + USAGE); System.exit(1);}
  // Both names become symbols so rename! can tell a qualified var from a namespace. A missing
  // --project-root passes nil, and rename! then falls back to the working directory.
  Object result = RT.var("briberex.api", "rename!").invoke(RT.map(Keyword.intern("from"), Symbol.intern(options.get("--from")),
    Keyword.intern("to"), Symbol.intern(options.get("--to")), Keyword.intern("project-root"), options.get("--project-root")));
  // Code 0 prints the message to stdout; code 1 prints it to stderr, and the code becomes the
  // process exit status.
  long code = RT.longCast(RT.get(result, Keyword.intern("result-code")));
  (code == 0 ? System.out : System.err).println(RT.get(result, Keyword.intern("message")));
  System.exit((int)code);
  return null;
default:
  // Any other first argument, including an unknown flag, ends with usage on stderr and status 1.
  System.err.println("Unknown command " + command + "\n" + USAGE);
  System.exit(1);
  return null;
}
}
}
