/*
 * Loading the class enters valsavex.main, refers clojure.core, conjoins the namespace into
 * *loaded-libs* in a transaction, then binds -main, which returns nil.
 */
package valsavex;

import clojure.lang.*;
import java.util.concurrent.Callable;

/**
 * STAND-IN. The valsavex.main namespace belongs to a bundled tool that is not in this project, and
 * nothing in the project says what that tool does. This stand-in only lets valsavex.main start:
 * its -main writes one line to standard error naming itself a stand-in and listing its arguments.
 */
public class main__init {
public static Var const__0;
public static AFn const__1;
public static Var mainVar;

public static void load(){
((IFn)const__0.getRawRoot()).invoke(const__1);
RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
try {LockingTransaction.runInTransaction((Callable)new main$fn__1());} catch (Exception e) {throw Util.sneakyThrow(e);}
mainVar.bindRoot(new main$_main());
}

static {
const__0 = (Var)RT.var("clojure.core", "in-ns");
const__1 = Symbol.intern(null, "valsavex.main");
mainVar = RT.var("valsavex.main", "-main");
clojure.lang.Compiler.pushNSandLoader(RT.classForName("valsavex.main__init").getClassLoader());
try {
load();
} finally {Var.popThreadBindings();}
}
}

/** Adds the namespace to clojure.core/*loaded-libs*. */
final class main$fn__1 extends AFunction {
public Object invoke(){return ((Ref)RT.var("clojure.core", "*loaded-libs*").deref()).commute((IFn)RT.var("clojure.core", "conj").getRawRoot(), RT.list(main__init.const__1));}
}

/** (-main & args): one line on standard error. */
final class main$_main extends RestFn {
public int getRequiredArity(){return 0;}
protected Object doInvoke(Object args){
System.err.println("valsavex.main stand-in (the bundled tool is not in this project); arguments: " + RT.printString(PersistentVector.create(RT.seq(args))));
return null;
}
}
