/*
 * Invokes a two-argument block with a receiver and a continuation derived from the completion. The
 * call runs between two ThreadContextKt calls keyed on the completion's context, and the second of
 * these is in a finally block. A thrown error resumes the derived continuation with a failure. A
 * returned value resumes it with success unless it is the COROUTINE_SUSPENDED marker, in which
 * case nothing is resumed here.
 */
package app.coroutines;

import coroutines.Continuation;
import coroutines.CoroutineContext;

import dispatch.ThreadContextKt;

import functions.Function2;

import intrinsics.IntrinsicsKt;

import kotlin.Result;
import kotlin.ResultKt;

import probes.DebugProbesKt;

import typing.TypeIntrinsics;

public abstract class SuspendRunnersKt {
   public static final void runSuspendAndResume(Function2 block, Object receiver, Continuation completion) {
      Continuation wrapped = DebugProbesKt.a(completion);

      Object res;
      try {
         CoroutineContext context = completion.getContext();
         Object oldValue = ThreadContextKt.c(context, null);

         try {
            res = ((Function2) TypeIntrinsics.d(block, 2)).invoke(receiver, wrapped);
         } finally {
            // Sits in a finally block, so it runs whether the block returns, suspends or throws.
            ThreadContextKt.a(context, oldValue);
         }
      } catch (Throwable e) {
         Result.Companion companion = Result.Companion;
         wrapped.resumeWith(Result.a(ResultKt.createFailure(e)));
         // Returning here keeps the success path below from resuming the same continuation a
         // second time.
         return;
      }

      if (res != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         wrapped.resumeWith(Result.a(res));
      }

   }
}
