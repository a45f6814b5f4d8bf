package app.api3;

import bo.l_2;
import bo.m_2;

import com.beltara.unicomer.unipay.core.models.ProductType;

import java.util.Map;

import gm.i_2;

import kotlin.coroutines.Continuation;

/**
 * Abstraction for reading stored key-value preferences.
 */
public interface PreferencesStore {
    
    /**
     * Unlike the other members, this one does not suspend. It returns i_2<Boolean> directly and
     * takes no Continuation.
     */
    @l_2
    i_2<Boolean> observeBoolean();
    
    /**
     * The key-less getters take no key, so which entry they read is not chosen by the caller.
     */
    @m_2
    Object getBooleanValue(@l_2 Continuation<? super Boolean> $completion);
    
    @m_2
    Object getLongValue(@l_2 Continuation<? super Long> $completion);
    
    @m_2
    Object getLongValueByKey(@l_2 String key, @l_2 Continuation<? super Long> $completion);
    
    @m_2
    Object getIntValues(@l_2 Continuation<? super Map<String, Integer>> $completion);
    
    @m_2
    Object getIntValueByKey(@l_2 String key, @l_2 Continuation<? super Integer> $completion);
    
    /**
     * Values are grouped by ProductType and returned as a String-to-String map.
     */
    @m_2
    Object getProductValues(@l_2 ProductType productType, @l_2 Continuation<? super Map<String, String>> $completion);
    
    @m_2
    Object getStringValue(@l_2 Continuation<? super String> $completion);
    
    @m_2
    Object getStringValueByKey(@l_2 String key, @l_2 Continuation<? super String> $completion);
}
