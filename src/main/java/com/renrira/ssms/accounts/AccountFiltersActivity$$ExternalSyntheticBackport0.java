/*
 * Declares an empty public final class in the accounts package with no members of its own.
 */
package com.renrira.ssms.accounts;

public final class AccountFiltersActivity$$ExternalSyntheticBackport0 {
}
