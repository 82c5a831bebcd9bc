/*
 * Holds the state of a suspended ChatState.sendToDevice call. On resume it stores the result, sets
 * label's sign bit, and re-enters sendToDevice with null arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ChatStoreContinuation extends ContinuationImpl {
 public ConversationRecord group;
 public int label;
 public final ChatState repository;
 public String chatId;
 public MessageStatus status;
 public Object result;

 public ChatStoreContinuation(ChatState chatState, Continuation continuationBase) {
  super(continuationBase);
  this.repository = chatState;
 }

 @Override
 public final Object invokeSuspend(Object obj) {
  this.result = obj;
  this.label |= 0x80000000;
  return this.repository.sendToDevice(null, null, null, null, null, this);
 }
}
