/*
 * Value holder implementing SplitConfig: a default error code that may be null and a per-module
 * error code map, both fixed at construction. equals accepts any SplitConfig and compares through
 * its getters, so another subclass holding the same values compares equal. The map is compared and
 * hashed without a null check, so it must be non-null.
 */
package app.splitinstall;

import java.util.Map;

import app.splitinstall.e_2;
import n.Q_2;

public final class AutoValueSplitConfig extends SplitConfig {

	public final Integer defaultSplitInstallErrorCode;
	public final Map splitInstallErrorCodeByModule;

	public AutoValueSplitConfig(
			Integer defaultSplitInstallErrorCode,
			Map splitInstallErrorCodeByModule,
			e_2 access) {
		super(0);
		this.defaultSplitInstallErrorCode = defaultSplitInstallErrorCode;
		this.splitInstallErrorCodeByModule = splitInstallErrorCodeByModule;
	}

	@cb.a_2
	@Q_2
	@Override
	public final Integer getDefaultSplitInstallErrorCode() {
		return defaultSplitInstallErrorCode;
	}

	@Override
	public final Map getSplitInstallErrorCodeByModule() {
		return splitInstallErrorCodeByModule;
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof SplitConfig) {
			SplitConfig that = (SplitConfig) o;
			return (this.defaultSplitInstallErrorCode == null ? that.getDefaultSplitInstallErrorCode() == null : this.defaultSplitInstallErrorCode.equals(that.getDefaultSplitInstallErrorCode()))
					&& this.splitInstallErrorCodeByModule.equals(that.getSplitInstallErrorCodeByModule());
		}
		return false;
	}

	/**
	 * Starts at 1 and multiplies by 1000003 before XOR-ing in each field's hash, with a null code
	 * counting as 0. A null code with an empty map gives 1000003 × 1000003 wrapped to int, which
	 * is -721379959.
	 */
	@Override
	public final int hashCode() {
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= (defaultSplitInstallErrorCode == null) ? 0 : defaultSplitInstallErrorCode.hashCode();
		h$ *= 1000003;
		h$ ^= splitInstallErrorCodeByModule.hashCode();
		return h$;
	}

	@Override
	public final String toString() {
		return "LocalTestingConfig{"
				+ "defaultSplitInstallErrorCode=" + defaultSplitInstallErrorCode + ", "
				+ "splitInstallErrorCodeByModule=" + splitInstallErrorCodeByModule
				+ "}";
	}
}
