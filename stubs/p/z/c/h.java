// Adapter: Kotlin's bound function reference base class (kotlin.jvm.internal.FunctionReferenceImpl)
// under the name the decompiled function-reference classes extend.
package p.z.c;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class h extends FunctionReferenceImpl {
    public h(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
