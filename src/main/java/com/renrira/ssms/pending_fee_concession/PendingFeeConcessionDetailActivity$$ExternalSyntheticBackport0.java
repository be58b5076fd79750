/*
 * Declares an empty final class in this package, with no members or behaviour.
 */
package com.renrira.ssms.pending_fee_concession;

public final class PendingFeeConcessionDetailActivity$$ExternalSyntheticBackport0 {
}
