/*
 * Shows the signed-in member's card and the points on each of their cars. initProcess sends a SOAP
 * request for the car point list, and its success callback hands the response to initView.
 * initView reads the card from the session, builds a Code 128 barcode and a QR code from the card
 * number through Rx.zip, and fills a RecyclerView through CardAdapter with a header row, one row
 * per car and a footer with the total. The SOAP handler and the Rx subscription are kept in fields
 * so that onDestroyView can cancel both. On a failure an exception view is shown, and its retry
 * action runs the failed step again.
 */
package th.taldazo.toyota.application.view.fragment.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Hashtable;

import rx.Subscription;
import rx.functions.Action0;

import th.co.elrimex.rx.BHRx;
import th.co.elrimex.service.BHSoapService;
import th.co.elrimex.utility.BHUtility;
import th.taldazo.toyota.application.R;
import th.taldazo.toyota.application.controller.common.AppController;
import th.taldazo.toyota.application.controller.service.ServiceController;
import th.taldazo.toyota.application.databinding.FragmentCardBinding;
import th.taldazo.toyota.application.databinding.RecyclerviewCardFooterBinding;
import th.taldazo.toyota.application.databinding.RecyclerviewCardItemBinding;
import th.taldazo.toyota.soap.tmex.ArrayOfCarPointInfo;
import th.taldazo.toyota.soap.tmex.CarPointInfo;
import th.taldazo.toyota.soap.tmex.GetTmexCarPointList;
import th.taldazo.toyota.soap.tmex.GetTmexCarPointListResponse;
import th.taldazo.toyota.soap.tmex.MemberCardInfo;
import th.taldazo.toyota.utility.Rx;
import th.taldazo.toyota.utility.context.ExceptionView;

public class CardFragment extends BaseMainFragment {

    /**
     * Inflated in onCreateView; every callback below writes to it, so the request must not start
     * before the view exists.
     */
    private FragmentCardBinding binding;
    /**
     * Set in onBegin and passed to SOAPCancel in onDestroyView, so a request still in flight is
     * cancelled with the view.
     */
    private BHSoapService.SOAPHandler handler;
    /**
     * Holds the barcode/QR zip started in initView; it is unsubscribed in onDestroyView.
     */
    private Subscription subscription;

    /**
     * Builds the fragment with an empty argument Bundle; no arguments are read back in this class.
     */
    public static CardFragment newInstance() {
        Bundle args = new Bundle();
        CardFragment fragment = new CardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState, Bundle savedStackState) {
        // Runs after the binding exists, which initProcess needs because its callbacks touch the
        // indicator and exception views.
        super.onViewCreated(view, savedInstanceState, savedStackState);
        /*
        * call process
        * */
        initProcess();
    }

    /*
     * Initial process
     * */
    public void initProcess() {
        //initial request WS
        GetTmexCarPointList request = new GetTmexCarPointList();
        request.accessKey = "YOUR_ACCESS_KEY";
        // The user id comes from the session, and setRequireSession returning true marks this page
        // as needing one.
        request.userInfoid = AppController.Session.getInstance(getActivity()).getUserInfoID();
        //call web service
        ServiceController.TMEX.call().getTmexCarPointList(request, BHSoapService.SOAPAction.Callback(getActivity(), GetTmexCarPointListResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetTmexCarPointListResponse>() {
            // Shows the progress indicator and keeps the handler for cancellation.
            @Override
            public void onBegin(BHSoapService.SOAPHandler soapHandler) {
                /*
                * onBegin
                * */
                binding.viwIndicator.show();
                handler = soapHandler;
            }

            // The indicator stays visible here; initView hides it once the content is ready.
            @Override
            public void onSuccess(final GetTmexCarPointListResponse response) {
                /*
                * onSuccess
                * */
                initView(response);
            }

            @Override
            public void onFail(Throwable e) {
                /*
                * onFail
                * */
                binding.viwIndicator.hide();
                // Retry calls initProcess again, which sends a new request and replaces the stored
                // handler in onBegin.
                binding.viwException.show(new ExceptionView.Action() {
                    @Override
                    public void onAction() {
                        initProcess();
                    }
                });
            }

            @Override
            public void onFinally() {

            }
        }));
    }

    @Override
    public void onDestroyView() {
        // Cancels the SOAP call first and then the Rx work, so no callback touches the binding
        // after the view is gone.
        super.onDestroyView();
        //Unsubscribe async task
        BHSoapService.SOAPCancel.Cancellation(handler);
        Rx.unSubscription(subscription);
    }

    /*
    * initial view process
    * */
    private void initView(final GetTmexCarPointListResponse carPointResponse) {
        //get data from session
        final MemberCardInfo cardInfo = AppController.Session.getInstance(getActivity()).getCardInfo();
        //if card number not is empty
        if (cardInfo != null && cardInfo.cardSn != null && !cardInfo.cardSn.isEmpty()) {
            //Show card number in text view
            binding.txtCardNo.setText(cardInfo.cardSn);
            //Generate bar code and QR code together
            subscription = Rx.zip(new Action0() {
                                      // Runs as part of the zip and fills all three labels;
                                      // txtBarCodeReview must hold the number before a barcode
                                      // tap, because that tap captures it into a bitmap.
                                      @Override
                                      public void call() {
                                          /*
                                          * show card number in label
                                          * */
                                          binding.viwBarCode.setVisibility(View.VISIBLE);
                                          binding.txtBarCode.setText(cardInfo.cardSn);
                                          binding.txtBarCodeReview.setText(cardInfo.cardSn);
                                      }
                                  },
                    Rx.callable(new BHRx.Action<Bitmap>() {
                        @Override
                        public Bitmap onAction() throws Exception {
                            // Returns null if ZXing cannot encode the number, which is why
                            // onSuccess checks both results.
                            return initBarCode(cardInfo.cardSn);
                        }
                    }),
                    Rx.callable(new BHRx.Action<Bitmap>() {
                        @Override
                        public Bitmap onAction() throws Exception {
                            return initQRCode(cardInfo.cardSn);
                        }
                    })
            ).subscribe(new BHRx.ProcessObserver<BHRx.zipObject<Bitmap, Bitmap>>() {
                @Override
                public void onSuccess(BHRx.zipObject<Bitmap, Bitmap> zipObject) {
                    // thingClass carries the first callable's result, the barcode, and matterClass
                    // the second, the QR code, so swapping the argument order would swap the
                    // images.
                    final Bitmap mapBarCode = zipObject.thingClass;
                    final Bitmap mapQRCode = zipObject.matterClass;
                    // Only when both bitmaps exist is the main view shown and the indicator
                    // hidden; otherwise this callback changes nothing on screen.
                    if (mapQRCode != null && mapBarCode != null) {
                        binding.viwMain.setVisibility(View.VISIBLE);
                        binding.viwIndicator.hide();//Hide progress.
                        binding.imgBarCode.setImageBitmap(mapBarCode);
                        binding.imgQRCode.setImageBitmap(mapQRCode);
                        // A barcode tap opens the review overlay with the barcode turned by 270
                        // degrees; each tap creates a new rotated copy from the original bitmap.
                        binding.imgBarCode.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Matrix matrix = new Matrix();
                                matrix.postRotate(270);
                                // Rotation swaps the dimensions, so a barcode of 400 by 180 pixels
                                // becomes 180 by 400; filter true smooths the result.
                                Bitmap mapBarCodeResize = Bitmap.createBitmap(mapBarCode, 0, 0, mapBarCode.getWidth(), mapBarCode.getHeight(), matrix, true);
                                binding.imgCodeReview.setImageBitmap(mapBarCodeResize);
                                binding.viwCodeReview.setVisibility(View.VISIBLE);
                                binding.viwCodeReview.requestLayout();
                                //set view drawing and rotate
                                binding.txtBarCodeReview.setDrawingCacheEnabled(true);
                                binding.txtBarCodeReview.buildDrawingCache(true);
                                // The label's drawing cache is rotated with the same matrix, so
                                // the number's text lines up with the rotated bars; this reads the
                                // label's current width and height.
                                Bitmap bitmapRotate = Bitmap.createBitmap(binding.txtBarCodeReview.getDrawingCache(), 0, 0, binding.txtBarCodeReview.getWidth(), binding.txtBarCodeReview.getHeight(), matrix, true);
                                binding.imgTextCode.setImageBitmap(bitmapRotate);
                                // The live label is hidden so that only its rotated image copy
                                // shows in the overlay.
                                binding.txtBarCodeReview.setVisibility(View.GONE);
                            }
                        });
                        // The QR code is square, so it is shown without rotation in the same
                        // overlay, with the text label hidden.
                        binding.imgQRCode.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                binding.imgCodeReview.setImageBitmap(mapQRCode);
                                binding.viwCodeReview.setVisibility(View.VISIBLE);
                                binding.txtBarCodeReview.setVisibility(View.GONE);
                            }
                        });
                        binding.btnClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closing only hides the overlay; the images stay set, and the
                                // next tap overwrites them.
                                binding.viwCodeReview.setVisibility(View.GONE);
                            }
                        });
                    }
                }

                @Override
                public void onFail(Throwable e) {
                    binding.viwException.show(new ExceptionView.Action() {
                        @Override
                        public void onAction() {
                            // Retry calls initView with the same response, which regenerates both
                            // codes and also rebuilds the adapter.
                            initView(carPointResponse);
                        }
                    });
                    binding.viwBarCode.setVisibility(View.GONE);
                }
            });
        } else {
            // With no card number no codes are generated, so the main view is shown at once with a
            // hyphen placeholder and no barcode section.
            binding.viwMain.setVisibility(View.VISIBLE);
            binding.viwIndicator.hide();//Hide progress.
            //Show card number in text view
            binding.txtCardNo.setText(getString(R.string.label_hyphen));
            binding.viwBarCode.setVisibility(View.GONE);
        }

        //initialize recycleview
        binding.rcvCard.setHasFixedSize(true);
        binding.rcvCard.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Runs in both branches, right after the code generation is started; CardAdapter replaces
        // a missing list with an empty one.
        binding.rcvCard.setAdapter(new CardAdapter(carPointResponse.getTmexCarPointListResult.info));
        // A grey divider 0.5 dp thick, converted to pixels for the current screen density.
        HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(Color.parseColor("#EAEAEA"))
                .size(BHUtility.Density.convertDpToPixels(0.5F))
                .build();
        // A retry runs this again; the divider is added only once.
        if (binding.rcvCard.getItemDecorationCount() == 0) {
            binding.rcvCard.addItemDecoration(divider);
        }
    }

    /**
     * applyDimension multiplies sp by the font scale density, and the cast drops the fraction: 14
     * sp at a scaled density of 2.0 gives 28 px.
     */
    public static int convertSpToPixels(float sp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /*
    * init bar code
    * */
    private Bitmap initBarCode(String code) {
        //define size barcode generate
        int margin = BHUtility.Density.convertDpToPixels(10F);
        // The size is requested in dp converted to pixels: at density 2.0 this is 400 px wide and
        // 200 − 20 = 180 px high.
        int codeWidth = BHUtility.Density.convertDpToPixels(200);
        int codeHeight = BHUtility.Density.convertDpToPixels(100) - margin;
        //initial barcode
        try {
            // Empty hints leave ZXing at its default settings for Code 128.
            Hashtable hintMap = new Hashtable();
            Code128Writer writer = new Code128Writer();//CODE_128
            BitMatrix bitMatrix = writer.encode(code, BarcodeFormat.CODE_128, codeWidth, codeHeight, hintMap);
            // The bitmap is sized from the returned matrix rather than from the requested size,
            // since the two may differ.
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Writes one pixel per matrix cell, black for set cells and white otherwise, so a 400
            // by 180 matrix costs 72,000 setPixel calls.
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    bmp.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bmp;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only after a WriterException, whose stack trace is printed before returning
        // null.
        return null;
    }

    /*
    * init QR code
    * */
    private Bitmap initQRCode(String code) {
        //define size QR code generate
        int codeWidth = BHUtility.Density.convertDpToPixels(100F);
        // The QR code is requested as a square 100 dp on each side.
        int codeHeight = BHUtility.Density.convertDpToPixels(100F);
        //initial QR code
        try {
            Hashtable hints = new Hashtable();
            // Level L is the lowest QR error correction, so the symbol needs fewer modules and
            // each one is drawn larger at this fixed size.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
            QRCodeWriter writer = new QRCodeWriter();//QRCode
            BitMatrix matrix = writer.encode(code, BarcodeFormat.QR_CODE, codeWidth, codeHeight, hints);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    // Same black and white pixel copy as for the barcode.
                    bmp.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bmp;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Null on a WriterException, which the zip observer treats as "do not show the codes".
        return null;
    }

    /*
    * Adapter record of car recycle
    * */
    public class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Position 0 is the header, the last position is the footer, and every position between
         * them is one car.
         */
        private final int VIEWTYPE_HEADER = 1;
        private final int VIEWTYPE_ITEM = 2;
        private final int VIEWTYPE_FOOTER = 3;

        /**
         * Never null after the constructor, and neither is its carPointInfo list, so the methods
         * below skip null checks.
         */
        ArrayOfCarPointInfo infoList;

        CardAdapter(ArrayOfCarPointInfo infoList) {
            // A missing response list becomes an empty one, leaving a header, a footer with a
            // total of 0, and no car rows.
            if (infoList == null || infoList.carPointInfo == null) {
                infoList = new ArrayOfCarPointInfo();
                infoList.carPointInfo = new ArrayList<CarPointInfo>();
            }
            this.infoList = infoList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Any view type other than header or footer gets the item layout.
            if (viewType == VIEWTYPE_HEADER) {
                return new CardHeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_card_header, parent, false));
            } else if (viewType == VIEWTYPE_FOOTER) {
                return new CardFooterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_card_footer, parent, false));
            } else {
                return new CardItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_card_item, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder.getItemViewType() == VIEWTYPE_ITEM) {
                final CardItemHolder itemHolder = (CardItemHolder) holder;
                // The header takes position 0, so position − 1 indexes the list: with 3 cars,
                // positions 1 to 3 show entries 0 to 2 and number them 1 to 3.
                final CarPointInfo info = infoList.carPointInfo.get(position - 1);
                itemHolder.lblOrder.setText(String.valueOf(position));
                itemHolder.lblVinNo.setText(info.vin);
                // The "#,###" pattern groups thousands with the locale's separator, so 12345 shows
                // as "12,345".
                itemHolder.lblPoint.setText(new DecimalFormat("#,###").format(info.point));
            } else if (holder.getItemViewType() == VIEWTYPE_FOOTER) {
                final CardFooterHolder footerHolder = (CardFooterHolder) holder;
                int totalPoint = 0;
                // The total is summed over the whole list on every footer bind rather than being
                // cached.
                for (CarPointInfo pointInfo : infoList.carPointInfo) {
                    totalPoint += pointInfo.point;
                }
                footerHolder.lblTotalPoint.setText(new DecimalFormat("#,###").format(totalPoint));
            }
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return VIEWTYPE_HEADER;
            } else if (position == (infoList.carPointInfo.size() + 1)) {
                return VIEWTYPE_FOOTER;
            } else {
                return VIEWTYPE_ITEM;
            }
        }

        @Override
        public int getItemCount() {
            return infoList.carPointInfo.size() + 2; // + header + footer
        }

        /*
         * Adapter Header
         * */
        class CardHeaderHolder extends RecyclerView.ViewHolder {
            /**
             * The header layout is static, so the holder keeps no references to its views.
             */
            CardHeaderHolder(View itemView) {
                super(itemView);
            }
        }

        /*
         * Adapter Item
         * */
        class CardItemHolder extends RecyclerView.ViewHolder {
            private TextView lblOrder;
            private TextView lblVinNo;
            private TextView lblPoint;

            CardItemHolder(View itemView) {
                super(itemView);
                // The labels are looked up once through data binding here, so onBindViewHolder
                // only sets their text.
                final RecyclerviewCardItemBinding binding = DataBindingUtil.bind(itemView);
                lblOrder = binding.lblOrder;
                lblVinNo = binding.lblVinNo;
                lblPoint = binding.lblPoint;
            }
        }

        /*
         * Adapter Footer
         * */
        class CardFooterHolder extends RecyclerView.ViewHolder {
            private TextView lblTotalPoint;

            CardFooterHolder(View itemView) {
                super(itemView);
                // Only the total label is kept; the footer's other content comes from its layout.
                final RecyclerviewCardFooterBinding binding = DataBindingUtil.bind(itemView);
                lblTotalPoint = binding.lblTotalPoint;
            }
        }
    }

    /**
     * BaseFragment declares these three hooks; this page answers each with a constant: name
     * "card", session required, tab menu shown.
     */
    @Override
    protected String setPageName() {
        return "card";
    }

    @Override
    protected boolean setRequireSession() {
        return true;
    }

    @Override
    protected boolean setTabMenuVisibility() {
        return true;
    }
}
