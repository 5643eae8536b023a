/*
 * Gson-mapped legal document holding a title, HTML content and a version string under the JSON
 * keys htmlEditorTitle, htmlEditorContent and versionTimestamp. It has value equality over all
 * three fields and LegalContent getters for content and version.
 */
package legal;

import document.LegalContent;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LegalFrontendResponse
	implements LegalContent
{

	@SerializedName("htmlEditorTitle")
	private final String title;

	@SerializedName("htmlEditorContent")
	private final String content;

	@SerializedName("versionTimestamp")
	private final String version;

	@Override
	public final boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof LegalFrontendResponse))
		{
			return false;
		}
		LegalFrontendResponse other = (LegalFrontendResponse) obj;
		if (!Intrinsics.areEqual(this.title, other.title))
			return false;
		if (!Intrinsics.areEqual(this.content, other.content))
			return false;
		return Intrinsics.areEqual(this.version, other.version);
	}

	@Override
	public final int hashCode()
	{
		// The result works out to 961 times the title hash, plus 31 times the content hash, plus
		// the version hash; a null version contributes 0.
		int result = this.title.hashCode() * 31;
		int combined = (this.content.hashCode() + result) * 31;
		String version = this.version;
		return combined + (version == null ? 0 : version.hashCode());
	}

	@Override
	public final String toString()
	{
		StringBuilder sb = new StringBuilder("ApiLegalFrontendResponseJson(title=");
		sb.append(this.title);
		sb.append(", content=");
		sb.append(this.content);
		sb.append(", version=");
		return sb.append(this.version).append(')').toString();
	}

	/**
	 * Gson can create instances without running this constructor, so the title null check covers
	 * only direct construction.
	 */
	public LegalFrontendResponse(String title, String content, String version)
	{
		Intrinsics.checkNotNullParameter(title, "title");
		this.title = title;
		this.content = content;
		this.version = version;
	}

	@Override
	public final String getContent()
	{
		return this.content;
	}

	@Override
	public final String getVersion()
	{
		return this.version;
	}
}
