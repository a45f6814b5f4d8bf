/*
 * Produces a new g_2 by overlaying the stored values on the incoming one. State and status are
 * always taken from this transform. Session id, both byte counts, module names and languages are
 * taken from it only when non-null and are otherwise copied from the current state through its
 * getters.
 */
package app.splitinstall;

import ab.g_2;

import app.splitinstall.a_2;

import java.util.ArrayList;
import java.util.List;

public final class MergeSessionStateTransform implements StateTransform {

    public final Integer sessionId;
    public final int state;
    public final int status;
    public final Long bytesDownloaded;
    public final Long totalBytesToDownload;
    public final List moduleNames;
    public final List languages;

    public MergeSessionStateTransform(Integer sessionId, int state, int status, Long bytesDownloaded, Long totalBytesToDownload, List moduleNames, List languages) {
        this.sessionId = sessionId;
        this.state = state;
        this.status = status;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.moduleNames = moduleNames;
        this.languages = languages;
    }

    @Override
    public final g_2 apply(g_2 current) {
        Integer newSessionId = this.sessionId;
        int newState = this.state;
        int newStatus = this.status;
        Long newBytesDownloaded = this.bytesDownloaded;
        Long newTotalBytes = this.totalBytesToDownload;
        List newModuleNames = this.moduleNames;
        List newLanguages = this.languages;
        int initFlag = a_2.q;
        // A null input is replaced by a base built with zeros and empty lists, so the nullable
        // fields fall back to that base rather than failing.
        if (current == null) {
            current = g_2.b(0, 0, 0, 0L, 0L, new ArrayList(), new ArrayList());
        }

        // For example, with current.h() of 4, a null sessionId keeps 4 and a sessionId of 5 gives
        // 5; the byte counts and lists follow the same rule.
        int resultSessionId;
        if (newSessionId == null) {
            resultSessionId = current.h();
        } else {
            resultSessionId = newSessionId.intValue();
        }

        long resultBytesDownloaded;
        // The null check comes first so that the Long is unboxed only when present; unboxing a
        // null Long would throw NullPointerException.
        if (newBytesDownloaded == null) {
            resultBytesDownloaded = current.a();
        } else {
            resultBytesDownloaded = newBytesDownloaded;
        }

        long resultTotalBytes;
        if (newTotalBytes == null) {
            resultTotalBytes = current.j();
        } else {
            resultTotalBytes = newTotalBytes;
        }

        if (newModuleNames == null) {
            newModuleNames = current.f();
        }

        if (newLanguages == null) {
            newLanguages = current.e();
        }

        return g_2.b(resultSessionId, newState, newStatus, resultBytesDownloaded, resultTotalBytes, newModuleNames, newLanguages);
    }
}
