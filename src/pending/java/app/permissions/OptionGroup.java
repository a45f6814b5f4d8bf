/*
 * Declares an abstract base with five callbacks: set or add item lists, set or add name lists, and
 * reset. Each has an empty body, so a subclass handles only the callbacks it overrides, and every
 * other call does nothing.
 */
package app.permissions;

import java.util.List;

import annotation.CallbackMethod;
import annotation.LibraryScope;
import annotation.NonNull;

@LibraryScope(LibraryScope.Level.LIBRARY_GROUP_PREFIX)
public abstract class OptionGroup {

    @CallbackMethod
    public void setItems(@NonNull List<OptionItem> list) {

    }

    @CallbackMethod
    public void setNames(@NonNull List<String> list) {

    }

    @CallbackMethod
    public void reset() {

    }

    @CallbackMethod
    public void addItems(@NonNull List<OptionItem> list) {

    }

    @CallbackMethod
    public void addNames(@NonNull List<String> list) {

    }

}
