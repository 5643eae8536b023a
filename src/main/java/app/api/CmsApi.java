package app.api;

import legal.LegalFrontendResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Legal documents of the CMS (CmsDocumentService), fetched without a bearer token.
 */
public interface CmsApi {

    @GET("document/{document}")
    Call<LegalFrontendResponse> getDocument(
            @Path("document") String document,
            @Query("language") String language,
            @Header("IGNORE_AUTHENTICATION_TOKEN_HEADER_KEY") boolean ignoreAuthentication);
}
