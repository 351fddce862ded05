/*
 * Runs a babashka pod over stdin and stdout: -main reads bencode dictionaries one at a time and
 * answers each according to its op. describe advertises the edn format, a shutdown op and the
 * single var rename!. invoke decodes the edn argument vector, applies briberex.api/rename! and
 * replies with the printed value. shutdown, or the end of input, ends the loop. The class
 * initializer switches into the namespace named by const__1, loads briberex.api and binds -main.
 */
package pod.briberex;

import clojure.lang.*;
import com.dampcake.bencode.BencodeInputStream;
import com.dampcake.bencode.BencodeOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Loader of the pod namespace that pod.briberex.api forwards to: a babashka pod over stdin and
 * stdout, bencode messages, format edn, exposing briberex.api/rename!.
 */
public class api__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var mainVar;

public static void load(){
((IFn)const__0.getRawRoot()).invoke(const__1);
((IFn)new api$loading__6737__auto____1()).invoke();
if(!((Symbol)const__1).equals(const__2)) try {LockingTransaction.runInTransaction((Callable)new api$fn__2());} catch (Exception e) {throw Util.sneakyThrow(e);}
mainVar.setMeta(RT.map(Keyword.intern("arglists"), RT.list(RT.vector(Symbol.intern("&"), Symbol.intern("args")))));
mainVar.bindRoot(new api$_main());
}

public static void __init0(){
const__0 = (Var)RT.var("clojure.core", "in-ns");
const__1 = Symbol.intern(null, "pod.clojure-lsp.api");
const__2 = Symbol.intern(null, "clojure.core");
mainVar = RT.var("pod.clojure-lsp.api", "-main");
}

static {
__init0();
clojure.lang.Compiler.pushNSandLoader(RT.classForName("pod.briberex.api__init").getClassLoader());
try {
load();
} finally {Var.popThreadBindings();}
}
}

/** Refers clojure.core and loads briberex.api. */
final class api$loading__6737__auto____1 extends AFunction {
public Object invoke(){
RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
return RT.var("clojure.core", "load").invoke("/briberex/api");
}
}

/** Adds the namespace to clojure.core/*loaded-libs*. */
final class api$fn__2 extends AFunction {
public Object invoke(){return ((Ref)RT.var("clojure.core", "*loaded-libs*").deref()).commute((IFn)RT.var("clojure.core", "conj").getRawRoot(), RT.list(api__init.const__1));}
}

/** (-main & args): answers describe, invoke and shutdown until shutdown or the end of stdin. */
final class api$_main extends RestFn {
static final String RENAME = "briberex.api/rename!";

/**
 * With a required arity of 0, every argument arrives in the args seq, which the loop does not use.
 */
public int getRequiredArity(){return 0;}

protected Object doInvoke(Object args){
BencodeInputStream in = new BencodeInputStream(System.in);
BencodeOutputStream out = new BencodeOutputStream(System.out);
try {
  while(true){
    Map<String, Object> message;
    // EOF before a dictionary is the normal end of input and returns from -main.
    try {message = in.readDictionary();} catch (EOFException e) {return null;}
    Object id = message.get("id");
    switch(String.valueOf(message.get("op"))){
    case "describe":
      // The describe reply carries no id.
      out.writeDictionary(Map.of("format", "edn", "ops", Map.of("shutdown", Map.of()),
        "namespaces", List.of(Map.of("name", "briberex.api", "vars", List.of(Map.of("name", "rename!"))))));
      break;
    case "invoke":
      try {
        // Only rename! can be invoked. Any other var becomes an error reply naming it, such as
        // Unknown var briberex.api/nope.
        if(!RENAME.equals(message.get("var"))) throw new ExceptionInfo("Unknown var " + message.get("var"), RT.map(Keyword.intern("var"), message.get("var")));
        // args is an edn string holding the argument vector, such as [{:from a.c/bar :to
        // a.c/baz}], which applyTo spreads into the call.
        Object argv = RT.var("clojure.edn", "read-string").invoke(message.get("args"));
        Object value = RT.var("briberex.api", "rename!").applyTo(RT.seq(argv));
        out.writeDictionary(Map.of("id", id, "value", RT.printString(value), "status", List.of("done")));
      } catch (RuntimeException e) {
        // ex-info exceptions keep their data; other runtime exceptions report only their class
        // name as :type.
        Object data = e instanceof IExceptionInfo ? ((IExceptionInfo)e).getData() : RT.map(Keyword.intern("type"), e.getClass().getName());
        out.writeDictionary(Map.of("id", id, "ex-message", String.valueOf(e.getMessage()), "ex-data", RT.printString(data), "status", List.of("done", "error")));
      }
      break;
    case "shutdown": return null;
    }
    // Flushed after every message so the client reads each reply at once; ops not listed above get
    // no reply.
    System.out.flush();
  }
} catch (IOException e) {throw Util.sneakyThrow(e);}
}
}
