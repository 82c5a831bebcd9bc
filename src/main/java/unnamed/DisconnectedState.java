/*
 * Disconnected connection status carrying an optional cause, close code and reason. Equality,
 * hashing and text all use these three nullable fields.
 */
package unnamed;

public final class DisconnectedState extends ConnectionStatus {
 public final Throwable cause;
 public final Integer code;
 public final String reason;

 public DisconnectedState(Throwable th, Integer num, String str) {
  this.cause = th;
  this.code = num;
  this.reason = str;
 }

 @Override
 public final boolean equals(Object obj) {
  if (this == obj) {
   return true;
  }
  if (!(obj instanceof DisconnectedState)) {
   return false;
  }
  DisconnectedState disconnectedState = (DisconnectedState) obj;
  if (ObjectsUtil.areEqual(this.cause, disconnectedState.cause) && ObjectsUtil.areEqual(this.code, disconnectedState.code) && ObjectsUtil.areEqual(this.reason, disconnectedState.reason)) {
   return true;
  }
  return false;
 }

 @Override
 public final int hashCode() {
  Throwable th = this.cause;
  int hashCode = th == null ? 0 : th.hashCode();
  Integer num = this.code;
  int hashCode2 = num == null ? 0 : num.hashCode();
  // Null fields count as 0, so all-null gives (0 * 31 + 0) * 31 + 0 = 0. Each field is mixed in
  // with a factor of 31.
  int i = (hashCode * 31 + hashCode2) * 31;
  String str = this.reason;
  return i + (str != null ? str.hashCode() : 0);
 }

 @Override
 public final String toString() {
  // Produces text such as "Disconnected(cause=null, code=1000, reason=bye)".
  StringBuilder sb = new StringBuilder("Disconnected(cause=");
  sb.append(this.cause);
  sb.append(", code=");
  sb.append(this.code);
  sb.append(", reason=");
  return StringHelpers.finish(sb, this.reason, ")");
 }
}
