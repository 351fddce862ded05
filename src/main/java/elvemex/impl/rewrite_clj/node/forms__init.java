/*
 * Loads a Clojure namespace whose one public function wraps a sequence of children in a FormsNode.
 * The static initializer fills the const__ fields through __init0 and then runs load() under
 * pushed thread bindings. load switches into the namespace, refers clojure.core, records the
 * namespace in *loaded-libs*, imports FormsNode, registers a print-method for it and binds the
 * forms-node Var. The small function classes below are the steps load invokes, in that same order.
 */
package elvemex.impl.rewrite_clj.node;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.io.Writer;
import clojure.lang.*;
import elvemex.impl.rewrite_clj.node.forms.FormsNode;

public class forms__init
{

static public Var const__0;
static public AFn const__1;
static public AFn const__3;
static public AFn const__4;
static public Var const__5;
static public Object const__6;
static public Var const__7;
static public AFn const__16;

static{
// Must run before load(), which reads every const__ field and would otherwise meet nulls.
__init0();
// Pushes thread bindings that include the current namespace and the class loader; the finally
// block pops them even when load() throws, so they never outlive initialization.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("elvemex.impl.rewrite_clj.node.forms__init").getClassLoader());
try {
    load();
} finally {
    Var.popThreadBindings();
}
}

public static void load(){
//switch to the namespace and set its metadata
((IFn)const__0.getRawRoot()).invoke(const__1);
((AReference) Namespace.find((Symbol)const__1)).resetMeta((IPersistentMap)const__3);
((IFn)new forms$loading__6737__auto____23857()).invoke();
// Registration is skipped only when the namespace symbol is clojure.core; Symbol.equals compares
// namespace and name and ignores the :no-doc metadata on const__1.
if (!((Symbol)const__1).equals(const__4)) {
    try {
        // *loaded-libs* holds a Ref, so the commute must run inside a transaction; a checked
        // exception from it is rethrown unchecked.
        LockingTransaction.runInTransaction((Callable)new forms$fn__23859());
    } catch (Exception e) {
        throw Util.sneakyThrow(e);
    }
}
((IFn)new forms$fn__23862()).invoke();
//print-method for FormsNode
((MultiFn)const__5.getRawRoot()).addMethod(const__6, (IFn)new forms$fn__23882());
//define forms-node
const__7.setMeta((IPersistentMap)const__16);
// setMeta runs first so the arglists and doc map are already on the Var when its root becomes a
// function.
const__7.bindRoot(new forms$forms_node());
}

public static void __init0(){
const__0 = (Var)RT.var("clojure.core", "in-ns");
// The namespace symbol carries :no-doc metadata, and const__3 is an equal map that load uses to
// reset the namespace's own metadata.
const__1 = (AFn)((IObj)Symbol.intern(null, "clj-kondo.impl.rewrite-clj.node.forms")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "no-doc"), Boolean.TRUE));
const__3 = (AFn)RT.map(RT.keyword(null, "no-doc"), Boolean.TRUE);
const__4 = (AFn)(Symbol.intern(null, "clojure.core"));
const__5 = (Var)RT.var("clojure.core", "print-method");
const__6 = RT.classForName("elvemex.impl.rewrite_clj.node.forms.FormsNode");
const__7 = (Var)RT.var("clj-kondo.impl.rewrite-clj.node.forms", "forms-node");
const__16 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "children")))), RT.keyword(null, "doc"), "Create top-level node wrapping multiple children\n   (equals an implicit `do` on the top-level).", RT.keyword(null, "line"), 40, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "elvemex/impl/rewrite_clj/node/forms.clj");
}
}

/** Refers clojure.core into the namespace. */
final class forms$loading__6737__auto____23857 extends AFunction {
public Object invoke(){return RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));}
}

/** Adds the namespace to clojure.core/*loaded-libs*. */
final class forms$fn__23859 extends AFunction {
public Object invoke(){return ((Ref)RT.var("clojure.core", "*loaded-libs*").deref()).commute((IFn)RT.var("clojure.core", "conj").getRawRoot(), RT.list(forms__init.const__1));}
}

/** Imports the record class into the namespace. */
final class forms$fn__23862 extends AFunction {
public Object invoke(){return ((Namespace)RT.CURRENT_NS.deref()).importClass(FormsNode.class);}
}

/** print-method for FormsNode: <tag: "string">. */
final class forms$fn__23882 extends AFunction {
/**
 * Writes node.toString() to the Writer; the IOException is rethrown unchecked because invoke
 * cannot declare it.
 */
public Object invoke(Object node, Object w){try {((Writer)w).write(node.toString());} catch (java.io.IOException e) {throw Util.sneakyThrow(e);} return null;}
}

/** (forms-node children) */
final class forms$forms_node extends AFunction {
/**
 * No argument is checked here; children goes to the FormsNode constructor as given.
 */
public Object invoke(Object children){return new FormsNode(children);}
}
