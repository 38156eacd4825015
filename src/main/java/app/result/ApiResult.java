package app.result;

import androidx.lifecycle.MutableLiveData;

import app.util.Resource;
import retrofit2.Response;

/**
 * What a repository returns at once and fills in when the request ends; the screen observes it.
 * postValue is used because the request callbacks may run off the main thread.
 */
public class ApiResult<T> extends MutableLiveData<Resource<T>> {

    public void setSuccess(T data) {
        postValue(Resource.success(data));
    }

    public void setError(Throwable throwable) {
        postValue(Resource.error(throwable));
    }

    public void setErrorResponse(Response<?> response) {
        postValue(Resource.failure(response));
    }
}
