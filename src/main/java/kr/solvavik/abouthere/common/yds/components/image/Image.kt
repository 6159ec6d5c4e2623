package kr.solvavik.abouthere.common.yds.components.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import coil.request.NullRequestData
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.extension.defaultImageRequest
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.ntm88
import kr.solvavik.abouthere.common.yds.foundation.ntm98
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.ui.util.ValidationUtil
import kr.solvavik.lib.coil.CoilData

/**
 *
 * @param modifier
 * @param ydsInfo 관련 정보
 * @param url 이미지 url
 * @param isCheckUrlValidation 이미지 허용 도메인과 일치하는지 검사, 하지 않음 기본 이미지 띄우기
 * @param requestOption
 * - e.g., placeholder, listener, transform
 *
 * @param skeletonEnabled 스켈레톤 표시 활성화 여부 (기본값 : true)
 * @param defaultImageEnabled 기본 이미지 표시 활성화 여부 (기본값 : true)
 * - requestOption.data 가 null 일 때 보여줌, 서버 문제 등으로 url이 공백인 경우 기본 이미지 표시
 *
 * @param errorImageEnabled 에러 이미지 표시 활성화 여부 (기본값 : true)
 * - 통신 오류 (네트워크 이슈 or 서버에서 응답내리지 못하는 경우)
 *
 * @param contentScale 이미지 확대 및 크기 조절 방법 (기본값 : Crop)
 * @param imageRatio 이미지 비율 설정 (기본값 : null)
 *
 * @param customSkeleton 커스텀 스켈레톤 제공 가능
 * @param customDefaultImage 커스텀 기본 이미지 제공 가능
 * @param customErrorImage 커스텀 에러 이미지 제공 가능
 *
 * @param onClick 클릭 이벤트 처리
 *
 */
@Composable
fun YDSImage(
    modifier: Modifier = Modifier,
    ydsInfo: YdsInfo? = YdsInfo.Image,
    url: String?,
    isCheckUrlValidation: Boolean = true,
    requestOption: (ImageRequest.Builder.() -> Unit) = {},
    skeletonEnabled: Boolean = true,
    defaultImageEnabled: Boolean = true,
    errorImageEnabled: Boolean = true,
    contentScale: ContentScale = ContentScale.Crop,
    imageRatio: YDSImageRatio? = null,

    customSkeleton: (@Composable () -> Unit)? = null,
    customDefaultImage: (@Composable () -> Unit)? = null,
    customErrorImage: (@Composable () -> Unit)? = null,

    onClick: (() -> Unit)? = null
){
    // 이미지 로드 상태 관리
    var imageLoadState by remember { mutableStateOf<AsyncImagePainter.State>(AsyncImagePainter.State.Empty) }
    // When validation is on, the url goes through checkImageUrl before it reaches Coil, so a url
    // it rejects leads to the default image instead of a request.
    val request = defaultImageRequest(
        data = CoilData(
            value = if(isCheckUrlValidation) ValidationUtil.checkImageUrl(url) else url
        ),
        function = requestOption
    )

    // The click handler is applied before aspectRatio, so the clickable area covers the whole box
    // that the ratio sizes.
    Box(
        modifier = modifier
            .then(
                if(onClick != null)
                    Modifier.clickableWithoutRipple { onClick() }
                else Modifier
            )
            .then(
                if(imageRatio != null) Modifier.aspectRatio(imageRatio.ratio)
                else Modifier
            ),
        contentAlignment = Alignment.TopStart
    ) {

        // 이미지 로드 상태에 따라 스켈레톤, 기본 이미지, 에러 이미지 처리
        val isNullData = request.data is NullRequestData

        // The state is written only by AsyncImage's onState callback, so on the first frame it is
        // Empty and nothing besides the image is drawn until that callback reports Loading or
        // Error.
        when (imageLoadState) {
            is AsyncImagePainter.State.Loading -> {
                if (skeletonEnabled) {
                    // A custom skeleton replaces the built-in one; when skeletonEnabled is false,
                    // neither is shown.
                    customSkeleton?.invoke() ?: Skeleton()
                }
            }

            is AsyncImagePainter.State.Error -> {
                // NullRequestData means there was no URL to load: a null url, or one that the
                // validation step replaced with no data. That case counts as missing data, not a
                // failed network call, so it shows the default image instead of the error image.
                if(isNullData){
                    if(defaultImageEnabled){
                        customDefaultImage?.invoke() ?: DefaultImage()
                    }
                } else{
                    // This only covers a failed load of real data; the null-data case is handled
                    // in the branch above.
                    if(errorImageEnabled){
                        customErrorImage?.invoke() ?: ErrorImage()
                    }
                }
            }
            else -> Unit
        }

        // 데이터가 없어 에러가 난 경우에는 이미지를 그리지 않음
        if(!(imageLoadState is AsyncImagePainter.State.Error && isNullData)){
            AsyncImage(
                model = request,
                contentDescription = "Image",
                modifier = Modifier.fillMaxSize(),
                onState = { imageLoadState = it },
                contentScale = contentScale,
            )
        }
    }
}

// 기본 이미지
@Composable
private fun DefaultImage(
    modifier: Modifier = Modifier
){
    Image(
        painter = painterResource(id = R.drawable.img_banner_default),
        contentDescription = "DefaultImage",
        modifier = modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
}

// 에러 이미지
@Composable
private fun ErrorImage(
    modifier: Modifier = Modifier
){
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(ntm98),
        contentAlignment = Alignment.Center
    ){
        // 이미지 에러 아이콘 크기
        Icon(
            painter = painterResource(id = R.drawable.icn_warning),
            contentDescription = "WarningIcon",
            modifier = Modifier.size(24.dp),
            tint = ntm88
        )
    }
}

// 스켈레톤
@Composable
private fun Skeleton(
    modifier: Modifier = Modifier
){
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(ntm98)
    )
}

/**
 * With url = null, the preview shows the default image inside a 1:1 box.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewYDSImage(){
    YDSImage(
        modifier = Modifier.size(200.dp),
        url = null,
        requestOption = { crossfade(true) },
        imageRatio = YDSImageRatio.RATIO_1_1
    )
}
