/*
 * Starts coroutines by creating them unintercepted, intercepting them through their context and
 * resuming them with Unit through a cancellable resume. If any of these steps throws, the
 * completion is resumed with that failure and the same throwable is rethrown unchecked, so both
 * the coroutine's completion and the caller see the error.
 */
package app.coroutines;

import coroutines.Continuation;

import dispatch.DispatchedContinuationKt;

import functions.Function1;
import functions.Function2;

import intrinsics.IntrinsicsKt;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public abstract class CoroutineStartersKt {
   /**
    * Creation, interception and the first resume all sit in one try, so a failure in any of them
    * goes through resumeWithFailure. onCancellation is passed through to the cancellable resume
    * unchanged.
    */
   public static final void startCoroutine(Function2 block, Object receiver, Continuation completion, Function1 onCancellation) {
      try {
         Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
         Result.Companion companion = Result.Companion;
         DispatchedContinuationKt.resumeCancellableWith(intercepted, Result.a(Unit.INSTANCE), onCancellation);
      } catch (Throwable e) {
         resumeWithFailure(completion, e);
      }

   }

   /**
    * Follows the default-argument mask convention: a mask with bit value 4 set, such as 4 or 5,
    * replaces onCancellation with null, while a mask of 0 keeps the caller's value; the trailing
    * argument is ignored.
    */
   public static void startCoroutine$default(Function2 block, Object receiver, Continuation completion, Function1 onCancellation, int mask, Object unused) {
      if ((mask & 4) != 0) {
         onCancellation = null;
      }

      startCoroutine(block, receiver, completion, onCancellation);
   }

   /**
    * The continuation is resumed first and then the exception is thrown. Because it is called from
    * catch blocks, the error leaves startCoroutine or startCoroutineCancellable instead of being
    * swallowed.
    */
   private static final void resumeWithFailure(Continuation continuation, Throwable exception) {
      Result.Companion companion = Result.Companion;
      continuation.resumeWith(Result.a(ResultKt.createFailure(exception)));
      // sneakyThrow never returns, so writing throw here only tells the compiler that this path
      // ends.
      throw sneakyThrow(exception);
   }

   /**
    * Resumes an already created continuation rather than building one from a block. A failure is
    * reported to fatalCompletion, which may be a different continuation from the one being
    * started.
    */
   public static final void startCoroutineCancellable(Continuation continuation, Continuation fatalCompletion) {
      try {
         Continuation intercepted = IntrinsicsKt.intercepted(continuation);
         Result.Companion companion = Result.Companion;
         // The mask 2 with a null argument makes the callee fall back to its own default for the
         // cancellation handler.
         DispatchedContinuationKt.resumeCancellableWith$default(intercepted, Result.a(Unit.INSTANCE), null, 2, null);
      } catch (Throwable e) {
         resumeWithFailure(fatalCompletion, e);
      }

   }

   // Rethrows any throwable without having to declare it as a checked exception
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
      // unchanged whatever its type.
      throw (T) thrown;
   }
}
