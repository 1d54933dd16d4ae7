/*
 * Describes one points FAQ entry: id, question and answer with detail texts, a display position,
 * and insert and update audit fields, all bound to named XML elements.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.Element;
import com.leansoft.nano.annotation.Order;

import java.io.Serializable;
import java.util.Date;

public class PointFAQInfo implements Serializable {
    private static final long serialVersionUID = -1L;

    @Element(name = "point_faq_id")
    @Order(value = 0)
    public String pointFaqId;

    /**
     * question and answer carry no element name and bind by field name, unlike their snake_case
     * detail siblings.
     */
    @Element
    @Order(value = 1)
    public String question;

    @Element(name = "question_detail")
    @Order(value = 2)
    public String questionDetail;

    @Element
    @Order(value = 3)
    public String answer;

    @Element(name = "answer_detail")
    @Order(value = 4)
    public String answerDetail;

    /**
     * Primitive int, so an entry without display_order reads as 0.
     */
    @Element(name = "display_order")
    @Order(value = 5)
    public int displayOrder;

    @Element(name = "insert_date")
    @Order(value = 6)
    public Date insertDate;

    @Element(name = "insert_by")
    @Order(value = 7)
    public String insertBy;

    @Element(name = "update_date")
    @Order(value = 8)
    public Date updateDate;

    @Element(name = "update_by")
    @Order(value = 9)
    public String updateBy;
}
